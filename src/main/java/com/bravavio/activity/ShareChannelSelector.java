/*
 * String callback that maps "sharechat" to shareWeChat(0) and "shareScene" to shareWeChat(1);
 * other values do nothing, and the match is case-sensitive.
 */
package com.bravavio.activity;

import com.bravavio.listener.StringListener;

class ShareChannelSelector implements StringListener {
    final ShareGetActivity activity;

    ShareChannelSelector(final ShareGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(final String s) {
        if (s.equals("sharechat")) {
            this.activity.shareWeChat(0);
        }
        else if (s.equals("shareScene")) {
            this.activity.shareWeChat(1);
        }
    }
}
