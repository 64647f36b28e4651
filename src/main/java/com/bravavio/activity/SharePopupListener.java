/*
 * Click listener that opens the shared ShareMenu instance anchored at the clicked view, passing
 * the activity's serviceListener as its callback.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.popup.ShareMenu;

class SharePopupListener implements View.OnClickListener {
    final ShareGetActivity activity;

    SharePopupListener(final ShareGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ShareMenu.getInstance().showShareMenu(this.activity, view, this.activity.serviceListener);
    }
}
