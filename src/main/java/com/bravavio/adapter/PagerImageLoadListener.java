/*
 * Drives a pager page's progress bar from ImageLoader events: visible while loading, hidden on
 * failure, cancellation or completion. On completion it also puts the loaded bitmap into the image
 * view unchanged.
 */
package com.bravavio.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PagerImageLoadListener implements ImageLoadingListener {
    final HashMapPagerAdapter adapter;
    final ProgressBar progressBar;
    final ImageView imageView;

    PagerImageLoadListener(HashMapPagerAdapter adapter, ProgressBar progressBar, ImageView imageView) {
        this.adapter = adapter;

        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The bitmap goes on the image view captured at page creation, at full size with no
        // scaling, unlike the Scaled listeners.
        imageView.setImageBitmap(bitmap);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
