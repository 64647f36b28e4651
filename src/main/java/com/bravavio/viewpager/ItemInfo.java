package com.bravavio.viewpager;

/**
 * Per-page record; ItemInfoComparator orders these by position.
 */
class ItemInfo {

	// Index within adapter that this item is currently displaying.
	int position;

	boolean scrolling;
	
	// Object returned by adapter.
	Object object;

	float offset;

	float widthFactor;
}
