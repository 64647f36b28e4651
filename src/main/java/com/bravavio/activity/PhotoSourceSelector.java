/*
 * String callback that opens the picture picker with request code 48 for "album" and 49 for
 * "camera" and ignores other values; s must not be null, since equals is called on it.
 */
package com.bravavio.activity;

import com.bravavio.listener.StringListener;
import com.bravavio.util.ActivityNavigator;

class PhotoSourceSelector implements StringListener {
    final MyInfoActivity activity;

    PhotoSourceSelector(final MyInfoActivity activity) {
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
