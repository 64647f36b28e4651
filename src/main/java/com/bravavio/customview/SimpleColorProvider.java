/*
 * Cycles colors by position modulo array length: with two colors, position 3 gets the second.
 */
package com.bravavio.customview;

class SimpleColorProvider implements ColorProvider {
	private int[] colors;

	@Override
	public final int getColor(int position) {
		return colors[position % colors.length];
	}

	void setColors(int... colors) {
		this.colors = colors;
	}
}
