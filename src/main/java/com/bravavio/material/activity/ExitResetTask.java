package com.bravavio.material.activity;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
    final MdMainActivityMdNoSwipe activity;

    ExitResetTask(final MdMainActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer's thread two seconds after the first back press and disarms the exit, so
     * the next back press warns again instead of quitting.
     */
    @Override
    public void run() {
        MdMainActivityMdNoSwipe.exitArmed = false;
    }
}
