/*
 * Drawer entry whose title and icon resource are fixed in the constructor and never changed
 * afterwards.
 */
package com.bravavio.model;

/**
 * A drawer entry: title and icon.
 */
public class NavigationItem {

	private String title;
	private int iconResId;

	public NavigationItem(String title, int iconResId) {
		this.title = title;
		this.iconResId = iconResId;
	}

	public String getTitle() {
		return title;
	}

	public int getIconResId() {
		return iconResId;
	}
}
