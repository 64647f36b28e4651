/*
 * Handler for the image picker. Code 0 shows a toast naming the maxSelect limit. Code 1 copies the
 * adapter's selected path to ImageUtils.currentPath, sets ImageUtils.loading and finishes the
 * activity. Other codes are ignored.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bravavio.image.cache.ImageUtils;

class PickImageHandler extends Handler {
    final PickImageGridActivity activity;

    PickImageHandler(final PickImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        switch (message.what) {
            case 0: {
                Toast.makeText(this.activity, "最多选择" + this.activity.maxSelect + "张图片", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                ImageUtils.currentPath = this.activity.imageAdapter.selectedImagePath;
                ImageUtils.loading = true;
                this.activity.finish();
                break;
            }
        }
    }
}
