package com.bravavio.material.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Sizes the header photo once it has loaded and takes its height as the flexible-space range
 * (maxScroll) that the scroll handling clamps to.
 */
class ImageLoadListener implements ImageLoadingListener {
    final FoodDetailActivityMdNoSwipe activity;

    ImageLoadListener(final FoodDetailActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 0 || view == null) {
            return;
        }
        // The header spans the screen width and keeps the photo's aspect ratio: a 640x480 photo on
        // a 1080 px wide screen gets a 810 px high header.
        int height = ScreenUtils.getScreenWidth(this.activity) * bitmap.getHeight() / bitmap.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        FoodDetailActivityMdNoSwipe.maxScroll = height;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
