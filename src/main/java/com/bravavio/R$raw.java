/*
 * Holds the id of the only raw resource, for Resources.openRawResource.
 */
package com.bravavio;

public final class R$raw {
    public static final int didi = 0x7f050000;
}
