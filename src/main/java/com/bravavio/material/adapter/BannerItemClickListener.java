/*
 * Maps a gallery tap back to its banner ad and hands the ad's title and href to the web view
 * navigator.
 */
package com.bravavio.material.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.BannerAd;
import com.bravavio.util.ActivityNavigator;

/**
 * Opens the tapped banner's link in the web view screen.
 */
class BannerItemClickListener implements AdapterView.OnItemClickListener {
    final HomeImageAdapter adapter;

    BannerItemClickListener(HomeImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Modulo wraps positions beyond the list: position 7 with 3 banners picks banner 1.
        BannerAd ad = adapter.banners.get(position % adapter.banners.size());
        ActivityNavigator.startWebView(adapter.activity, ad.getTitle(), ad.getHref());
    }
}
