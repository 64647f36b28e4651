package com.bravavio.popup;

import android.view.View;

/**
 * The photo menu's slide-in listener; same work as the share menu's.
 */
class PhotoMenuAnimationListener extends ShareMenuAnimationListener {
	PhotoMenuAnimationListener(ShareMenu menu, View animLayout) {
		super(menu, animLayout);
	}
}
