/*
 * Stand-in for the Getui push SDK's PushManager (not served by any registry). There is no push service
 * here: no client id is ever assigned and no receipt can be sent. Push messages and the client id reach
 * receiver/GeTuiPushReceiver as broadcasts sent by the host.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
