package com.bravavio.viewpager;

/**
 * Callback interface for responding to page changes. 
 */
public interface OnPageChangeListener {

	/**
	 * Scroll progress, selection and state changes arrive through three separate callbacks.
	 */
	public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels);

	public void onPageSelected(int position);

	public void onPageScrollStateChanged(int state);
	
}
