/*
 * Keeps the banner's indicator row in step with the gallery: each selection is folded onto
 * bannerList with a modulo and passed to the adapter's updateIndicator.
 */
package com.bravavio.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * Moves the banner indicator dot to the ad the gallery now shows.
 */
class HomeIndicatorSelectedListener implements AdapterView.OnItemSelectedListener {
    final HomeImageAdapter adapter;
    final LinearLayout bannerIndicator;

    HomeIndicatorSelectedListener(HomeImageAdapter adapter, LinearLayout bannerIndicator) {
        this.adapter = adapter;
        this.bannerIndicator = bannerIndicator;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With 4 ads, gallery position 9 moves the indicator to dot 1; bannerList must be
        // non-empty here too.
        adapter.updateIndicator(position % adapter.bannerList.size(), bannerIndicator);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
