/*
 * Runnable that reads the toolbar's screen position, where index 0 is x and index 1 is y, and
 * opens the full-screen popup at that y. It passes the toolbar height, the value 1 and an empty
 * callback, and prints and swallows any exception.
 */
package com.bravavio.activity;

import com.bravavio.popup.FullScreenPopup;

class LocationRunnable implements Runnable {
    final MainActivity activity;

    LocationRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final int[] array = new int[2];
        this.activity.toolbar.getLocationOnScreen(array);
        final int n = array[1];
        try {
            final FullScreenPopup instance = FullScreenPopup.getInstance();
            instance.showFullScreenPopup(this.activity, n, this.activity.getToolbarHeight(), 1, new EmptyLocationCallback(this));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
