package com.bravavio.activity;

import com.bravavio.listener.StringListener;
import com.bravavio.util.ActivityNavigator;

/**
 * Picture source callback that opens the picture picker, passing 48 for "album" and 49 for
 * "camera"; any other value does nothing.
 */
class CmtAuntPickerCallback implements StringListener {
    final CmtAuntActivity activity;

    CmtAuntPickerCallback(CmtAuntActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String value) {
        if (value.equals("album")) {
            ActivityNavigator.startGetPic(this.activity, 48, false);
            return;
        }
        if (value.equals("camera")) {
            ActivityNavigator.startGetPic(this.activity, 49, false);
            return;
        }
    }
}
