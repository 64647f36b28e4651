/*
 * Shows a full-screen guide popup placed over SearchActivity's search field.
 */
package com.bravavio.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.bravavio.popup.FullScreenPopup;

class WelcomeGuideRunnable implements Runnable {
    final SearchActivity activity;

    WelcomeGuideRunnable(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // One-time guide over the search field, shown the way LocationRunnable shows the home guide.
        final int[] array = new int[2];
        // array[1] is the field's top y on screen; it and getHeight are 0 until the field is laid
        // out, so this must run after layout.
        this.activity.searchInput.getLocationOnScreen(array);
        try {
            // The callback ignores the popup's result, and any exception from showing the popup is
            // only printed.
            FullScreenPopup.getInstance().showFullScreenPopup(this.activity, array[1], this.activity.searchInput.getHeight(), 1, new DialogCallback() {
                @Override
                public void onResult(int n, Bundle b) {
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
