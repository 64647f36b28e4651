/*
 * When the image loader finishes, rescales the bitmap so its width matches the adapter's
 * screenWidth and puts the result into the holder's homeIndexImg, not into the view the loader
 * passed in.
 */
package com.bravavio.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Scales a loaded row image to the screen width, keeping its aspect ratio.
 */
class HomeBannerImageLoadListener extends SimpleImageLoadingListener {
    final HomeImageAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HomeBannerImageLoadListener(HomeImageAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The width ratio is used for both axes, e.g. screenWidth 1080 over a 540 px bitmap gives
        // 2.0, so 540×300 becomes 1080×600.
        float scale = (float) adapter.screenWidth / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        ((HomeImageAdapter.ViewHolder) holder).homeIndexImg.setImageBitmap(
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
