/*
 * Passes each dismissal of the full-screen popup to the popup's current callback as onResult(145,
 * null).
 */
package com.bravavio.popup;

import android.widget.PopupWindow;

class FullScreenPopupDismissListener implements PopupWindow.OnDismissListener {
	final FullScreenPopup popup;

	FullScreenPopupDismissListener(FullScreenPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onDismiss() {
		popup.callback.onResult(145, null);
	}
}
