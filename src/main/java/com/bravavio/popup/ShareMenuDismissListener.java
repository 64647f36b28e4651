/*
 * Sends "default" to the menu's current callback whenever the share menu closes, by click or by
 * another show.
 */
package com.bravavio.popup;

import android.widget.PopupWindow;

class ShareMenuDismissListener implements PopupWindow.OnDismissListener {
    final ShareMenu menu;

    ShareMenuDismissListener(ShareMenu menu) {
        this.menu = menu;
    }


    @Override
    public void onDismiss() {
        menu.callback.onValue("default");
    }
}
