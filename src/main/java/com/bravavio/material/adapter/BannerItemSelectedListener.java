/*
 * Selection handler for the banner gallery that turns the selected position into a banner index
 * and asks the adapter to redraw the indicator.
 */
package com.bravavio.material.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * Moves the banner indicator dot to the ad the gallery now shows.
 */
class BannerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final HomeImageAdapter adapter;
    final LinearLayout indicator;

    BannerItemSelectedListener(HomeImageAdapter adapter, LinearLayout indicator) {
        this.adapter = adapter;
        this.indicator = indicator;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Wrapped like the click handler: position 5 with 4 banners highlights dot 1.
        adapter.updateIndicator(position % adapter.banners.size(), indicator);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
