/*
 * Attribute id arrays and, for each, the index of each attribute within its array; an index
 * constant selects the entry of the array sharing its prefix.
 */
package com.lee.devislib;

public final class StyleableAttrs {
	public static final int[] CircularProgress = { 2130772029 };

	public static final int CircularProgress_progressbarBorderWidth = 0;

	public static final int[] RecyclerView = { 16842948, 2130772081,
			2130772082, 2130772083, 2130772084 };

	/**
	 * Index constants follow array position, not declaration order: RecyclerView_reverseLayout is
	 * 3, so it picks the fourth entry of RecyclerView, while spanCount at 2 picks the third.
	 */
	public static final int RecyclerView_android_orientation = 0;

	public static final int RecyclerView_layoutManager = 1;

	public static final int RecyclerView_reverseLayout = 3;

	public static final int RecyclerView_spanCount = 2;

	public static final int RecyclerView_stackFromEnd = 4;

	public static final int[] Rotate3dAnimation = { 2130772085, 2130772086,
			2130772087, 2130772088, 2130772089 };

	public static final int Rotate3dAnimation_fromDeg = 1;

	public static final int Rotate3dAnimation_pivotX = 3;

	public static final int Rotate3dAnimation_pivotY = 4;

	public static final int Rotate3dAnimation_rollType = 0;

	public static final int Rotate3dAnimation_toDeg = 2;

	public static final int[] ViewPagerIndicator = { 2130772264 };

	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
}
