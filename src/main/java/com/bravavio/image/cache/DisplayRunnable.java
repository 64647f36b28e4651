/*
 * Runs on the loader's handler thread, rotates the decoded bitmap by the EXIF angle of
 * fallbackPath, and passes it with that path to the callback.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;

/**
 * 加载后的Runnable
 * */
class DisplayRunnable implements Runnable {
    final LoadThread task;
    DisplayRunnable(LoadThread thread) {
        task=thread;
    }
    @Override
    public void run() {
        int rotate = ImageUtils.readExifRotation(task.fallbackPath);
        Bitmap l = ImageUtils.rotateBitmap(rotate, task.result);
        task.callback.onImageLoaded(task.imageView, l, task.fallbackPath);
    }
}
