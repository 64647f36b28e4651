package com.bravavio.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    final MainActivity activity;

    ResetFlagTask(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer's thread, not the UI thread, and only clears backPressedOnce.
     */
    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
