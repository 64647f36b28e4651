/*
 * Sends "default" to the menu's current callback whenever the photo menu is dismissed, however it
 * closes.
 */
package com.bravavio.popup;

import android.widget.PopupWindow;

 class ShareMenuBackupDismissListener implements PopupWindow.OnDismissListener{
	final ShareMenu menu;

	ShareMenuBackupDismissListener(ShareMenu menu) {
		this.menu = menu;
	}
	@Override
	public void onDismiss() {
		menu.callback.onValue("default");
	}
}
