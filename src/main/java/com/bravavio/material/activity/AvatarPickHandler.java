package com.bravavio.material.activity;

import com.bravavio.listener.ImageListener;
import com.bravavio.util.ActivityNavigator;

/**
 * Opens the picture picker for the source chosen in the photo menu: 48 for the album, 49 for the
 * camera, both with the large crop. The picked path comes back in onActivityResult.
 */
class AvatarPickHandler implements ImageListener {
    final MyInfoActivityMd activity;

    AvatarPickHandler(final MyInfoActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final String s) {
        if (s.equals("album")) {
            ActivityNavigator.startGetPic(this.activity, 48, true);
        }
        else if (s.equals("camera")) {
            ActivityNavigator.startGetPic(this.activity, 49, true);
        }
    }
}
