/*
 * Declares no fields or methods; it is an empty final class.
 */
package com.lee.devislib;

public final class PlaceholderIds {
}
