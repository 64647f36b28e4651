/*
 * Handles the source picked for a comment photo in SendPhotoCommentActivity: "camera" starts the
 * camera app writing to a new file on external storage, and "album" opens PickBucketActivity.
 */
package com.bravavio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bravavio.listener.ImageListener;

import java.io.File;

class PhotoPickListener implements ImageListener {
    final SendPhotoCommentActivity activity;

    PhotoPickListener(final SendPhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final String s) {
        // Any other value does nothing, and a null value throws because equals is called on it.
        if (s.equals("camera")) {
            // The picture is written to imagePath; onActivityResult adds it under request code 33.
            File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            // imagePath is stored before the camera starts so the result handler can find the file
            // the camera writes.
            this.activity.imagePath = file.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            this.activity.startActivityForResult(intent, 33);
        } else if (s.equals("album")) {
            // Multi-picker; any type other than 0 and 2 allows AppConfig.pageSize pictures.
            Intent intent = new Intent(this.activity, PickBucketActivity.class);
            intent.putExtra("type", 1);
            // Started with startActivity, so pictures chosen here do not come back through
            // onActivityResult.
            this.activity.startActivity(intent);
        }
    }
}
