/*
 * Handles image loading for a photo page: shows the progress bar while loading, hides it on every
 * end state, and on success scales the bitmap so its width matches the screen before displaying
 * it.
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

class ScaledPhotoLoadListener implements ImageLoadingListener {
    final PhotoPagerAdapter adapter;
    final ProgressBar progressBar;
    final ImageView imageView;

    ScaledPhotoLoadListener(PhotoPagerAdapter adapter, ProgressBar progressBar, ImageView imageView) {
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
        // The same factor scales both axes to keep the aspect ratio: a 540×720 bitmap on a
        // 1080-pixel screen gets 2.0 and becomes 1080×1440, while a wider bitmap is shrunk.
        float scaleWidth = (float) ScreenUtils.getScreenWidth(adapter.activity) / bitmap.getWidth();
        float scaleHeight = scaleWidth;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // The final true asks for filtered scaling, which smooths the enlarged or reduced pixels.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        imageView.setImageBitmap(bitmap2);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
