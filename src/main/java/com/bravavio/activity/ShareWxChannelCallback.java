/*
 * Share menu callback that maps the chosen channel to a shareWebpage argument: "sharechat" passes
 * 0, "shareScene" passes 1, and any other value is ignored.
 */
package com.bravavio.activity;

import com.bravavio.listener.StringListener;

class ShareWxChannelCallback implements StringListener {

    final ShareWxActivity activity;

    ShareWxChannelCallback(ShareWxActivity shareWxActivity) {
        super();
        this.activity = shareWxActivity;
    }

    @Override
    public void onValue(String result) {
        if (result.equals("sharechat")) {
            this.activity.shareWebpage(0);
            return;
        }
        if (result.equals("shareScene")) {
            this.activity.shareWebpage(1);
            return;
        }
    }
}
