/*
 * Reports a tapped pager page to the adapter's listener as position minus one, so page 0 reports
 * -1.
 */
package com.bravavio.adapter;

import android.view.View;

class PagerItemClickListener implements View.OnClickListener {
    final HashMapPagerAdapter adapter;
    final int position;

    PagerItemClickListener(HashMapPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPageClick(position - 1);
    }
}
