package com.bravavio.viewpager;

import java.util.Comparator;

/**
 * Used internally to sort ItemInfo objects by position.
 */
final class ItemInfoComparator implements Comparator {

	/**
	 * Orders ascending by position, e.g. 2 before 5 since 2 - 5 is negative.
	 */
	public int compareItems(final ItemInfo lhs, final ItemInfo rhs) {
		return lhs.position - rhs.position;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareItems((ItemInfo) lhs, (ItemInfo) rhs);
	}

}
