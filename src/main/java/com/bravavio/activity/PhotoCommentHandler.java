/*
 * Refreshes SendPhotoCommentActivity's photo grid when a message says a picture has been prepared;
 * other message codes are ignored.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.os.Message;

class PhotoCommentHandler extends Handler {
    final SendPhotoCommentActivity activity;

    PhotoCommentHandler(final SendPhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        // 1: UploadPhotosRunnable prepared another picture, so the grid is redrawn.
        if (message.what == 1) {
            this.activity.photoAdapter.notifyDataSetChanged();
        }
    }
}
