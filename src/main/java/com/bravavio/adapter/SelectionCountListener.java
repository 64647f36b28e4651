/*
 * Receives the picker's new selected count after each select or deselect.
 */
package com.bravavio.adapter;

public interface SelectionCountListener {
    void onSelectionCountChanged(int count);
}
