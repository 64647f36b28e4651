package com.bravavio.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    final MainActivity activity;

    ResetFlagTask(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Posted to the UI thread by MainActivity, and only clears backPressedOnce.
     */
    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
