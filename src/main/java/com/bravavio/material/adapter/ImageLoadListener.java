/*
 * Resizes a finished home image so its width matches the screen, then puts the resized copy into
 * the row's image view.
 */
package com.bravavio.material.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Scales a loaded home image to the screen width, keeping its aspect ratio.
 */
class ImageLoadListener extends SimpleImageLoadingListener {
    final HomeImageAdapter adapter;
    /**
     * Typed as a plain holder but cast to HomeImageViewHolder on completion, so any other holder
     * type throws ClassCastException.
     */
    final RecyclerView.ViewHolder holder;

    ImageLoadListener(HomeImageAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // A 720 px screen and a 1440 px bitmap give 0.5, which halves both sides.
        float scale = (float) ScreenUtils.getScreenWidth(adapter.activity) / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        ((HomeImageViewHolder) holder).image.setImageBitmap(
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
