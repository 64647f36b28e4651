/*
 * Resizes a finished food type cover so its width matches the screen, then puts the resized copy
 * into the row's cover image view.
 */
package com.bravavio.material.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Scales a loaded food type cover to the screen width, keeping its aspect ratio.
 */
class CoverLoadListener extends SimpleImageLoadingListener {
    /**
     * Supplies the context for reading the screen width.
     */
    final FoodTypeListAdapter adapter;
    /**
     * The row whose foodtypeListImg receives the resized bitmap.
     */
    final FoodTypeListAdapter.ViewHolder holder;

    CoverLoadListener(FoodTypeListAdapter adapter, FoodTypeListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Screen width over bitmap width: 1080 over 540 gives 2.0, so a 540 by 300 bitmap becomes
        // 1080 by 600.
        float scale = (float) ScreenUtils.getScreenWidth(adapter.context) / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        holder.foodtypeListImg.setImageBitmap(
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
