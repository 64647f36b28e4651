/*
 * Callback fired with the position of a tapped comment row.
 */
package com.bravavio.adapter;

public interface OnCmtAuntClickListener {
    void onCmtAuntClick(int position);
}
