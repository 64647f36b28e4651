/*
 * Closes the shared full-screen popup when one of four mark view ids is clicked and ignores other
 * ids; the caller then learns of the closing through the dismiss listener.
 */
package com.bravavio.popup;

import android.view.View;

import com.bravavio.R;

class FullScreenPopupClickListener implements View.OnClickListener {
	final FullScreenPopup popup;

	FullScreenPopupClickListener(FullScreenPopup popup) {
		this.popup = popup;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mark_top:
			popup.hideFullScreenPopup();
			break;

		case R.id.mark_bottom:
			popup.hideFullScreenPopup();
			break;

		case R.id.mark_img1:
			popup.hideFullScreenPopup();
			break;

		case R.id.tv_post_comment:
			popup.hideFullScreenPopup();
			break;

		}
	}
}
