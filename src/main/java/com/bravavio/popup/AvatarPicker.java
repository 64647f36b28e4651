package com.bravavio.popup;

import android.app.Activity;
import android.view.View;

import com.bravavio.listener.ImageListener;

/**
 * Photo source picker: the photo menu of ShareMenu, reporting "camera" or "album".
 */
public class AvatarPicker {
	private static AvatarPicker instance = null;

	public synchronized static AvatarPicker getInstance() {
		if (instance == null) {
			instance = new AvatarPicker();
		}
		return instance;
	}

	public void showPicker(Activity activity, View anchor, ImageListener listener) {
		ShareMenu.getInstance().showPhotoMenu(activity, anchor, listener);
	}
}
