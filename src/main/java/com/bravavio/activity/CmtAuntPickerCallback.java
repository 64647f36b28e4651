package com.bravavio.activity;

import com.bravavio.listener.StringListener;
import com.bravavio.util.ActivityNavigator;

class CmtAuntPickerCallback implements StringListener {
    final CmtAuntActivity activity;

    CmtAuntPickerCallback(CmtAuntActivity paramCmtAuntActivity) {
        this.activity = paramCmtAuntActivity;
    }

    @Override
    public void onValue(String paramString) {
        // Album passes code 48 and camera passes 49, both with false. Any other string is ignored,
        // and null throws.
        if (paramString.equals("album")) {
            ActivityNavigator.startGetPic(this.activity, 48, false);
            return;
        }
        if (paramString.equals("camera")) {
            ActivityNavigator.startGetPic(this.activity, 49, false);
            return;
        }
    }
}
