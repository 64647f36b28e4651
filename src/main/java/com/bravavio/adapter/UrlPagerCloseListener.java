/*
 * Finishes the UrlPagerAdapter's activity on a tap, overriding the transition immediately
 * afterwards so it exits with fade_in and zoom_out.
 */
package com.bravavio.adapter;

import android.view.View;

import com.bravavio.R;

class UrlPagerCloseListener implements View.OnClickListener {
    final UrlPagerAdapter adapter;

    UrlPagerCloseListener(UrlPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.zoom_out);
    }
}
