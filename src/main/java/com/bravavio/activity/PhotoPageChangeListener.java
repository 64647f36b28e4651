/*
 * Page listener for the photo viewer that reacts only to page selection, showing a one-based
 * counter, e.g. page 0 of 5 photos shows "1/5"; scroll callbacks do nothing.
 */
package com.bravavio.activity;

import com.bravavio.viewpager.OnPageChangeListener;

class PhotoPageChangeListener implements OnPageChangeListener {
    final PhotoActivity activity;

    PhotoPageChangeListener(final PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public void onPageSelected(final int n) {
        this.activity.pageCounter.setText((n + 1) + "/" + this.activity.photoPaths.size());
    }
}
