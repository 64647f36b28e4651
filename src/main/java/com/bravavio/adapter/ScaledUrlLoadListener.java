/*
 * Image load callbacks for a URL pager page: the progress bar shows when loading starts and hides
 * on failure, cancellation or success, and a successful bitmap is resized to the screen width
 * first.
 */
package com.bravavio.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ScaledUrlLoadListener implements ImageLoadingListener {
    final UrlPagerAdapter adapter;
    final ProgressBar progressBar;
    final ImageView imageView;

    ScaledUrlLoadListener(UrlPagerAdapter adapter, ProgressBar progressBar, ImageView imageView) {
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
        // Scale factor is screen width over bitmap width, used for both axes: a 2160×1620 bitmap
        // on a 1080 screen gets 0.5 and becomes 1080×810.
        float scaleWidth = (float) ScreenUtils.getScreenWidth(adapter.activity) / bitmap.getWidth();
        float scaleHeight = scaleWidth;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // A new bitmap is built with filtering on (the final true) so the resize is smoothed.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        imageView.setImageBitmap(bitmap2);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
