package com.bravavio.customview;

/**
 * Supplies the indicator color for each tab.
 */
public interface ColorProvider {

	/**
	 * @return The color to be used for indicator on the {@code position} tab.
	 */
	public int getColor(int position);
}
