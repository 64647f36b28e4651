/*
 * Tilts pages as they slide by rotating each one about its bottom centre by 20 degrees per unit of
 * position within [-1, 1], and resets rotation outside that range.
 */
package com.bravavio.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

@SuppressLint("NewApi")
public class RotatePageTransformer implements ViewPager.PageTransformer {

	private float rotation;

	@Override
	public void transformPage(View view, float position) {
		if (position < -1) 
		{
			view.setRotation(0f);
		} 
		else if (position <= 1) 
		{
			if (position < 0) 
			{
				// For example, position -0.5 gives -10 degrees and position 1 gives 20 degrees.
				rotation = 20 * position;
				view.setPivotX(view.getMeasuredWidth() * 0.5f);
				view.setPivotY(view.getMeasuredHeight());
				view.setRotation(rotation);
			}
			else // [0,1]
			{ 
				rotation = 20 * (position);
				view.setPivotX(view.getMeasuredWidth() * 0.5f);
				view.setPivotY(view.getMeasuredHeight());
				view.setRotation(rotation);

			}
		} 
		else 
		{
			view.setRotation(0f);
		}
	}
}
