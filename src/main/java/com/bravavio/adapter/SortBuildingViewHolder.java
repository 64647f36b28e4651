/*
 * Caches a building row's name, letter header and business text views.
 */
package com.bravavio.adapter;

import android.widget.TextView;

final class SortBuildingViewHolder {

    TextView nameView;
    TextView letterView;
    TextView businessView;
}
