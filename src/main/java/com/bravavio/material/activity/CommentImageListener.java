package com.bravavio.material.activity;

import com.bravavio.listener.ImageListener;
import com.bravavio.util.ActivityNavigator;

class CommentImageListener implements ImageListener {
    final CmtAuntActivityMd activity;

    CommentImageListener(CmtAuntActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String source) {
        // Album opens the picker with code 48 and camera with 49, both without the large crop; the
        // picked path comes back in onActivityResult. Any other value (the menu's "default" on
        // close) is ignored.
        if (source.equals("album")) {
            ActivityNavigator.startGetPic(this.activity, 48, false);
            return;
        }
        if (source.equals("camera")) {
            ActivityNavigator.startGetPic(this.activity, 49, false);
            return;
        }
    }
}
