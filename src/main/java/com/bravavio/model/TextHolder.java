/*
 * Wraps a single String that has a getter but no setter or constructor.
 */
package com.bravavio.model;

public class TextHolder {

    private String text;

    public String getText() {
        return this.text;
    }
}
