package com.bravavio.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.dz;
import android.view.View;

import com.a.a.a_2;

/**
 * Positions outside [-1, 1] pass 0; inside, the value passed is 20 × position.
 */
@SuppressLint("NewApi")
public class RotatePageTransformer implements dz {

	private float rotation;

	@Override
	public void a(View view, float position) {
		if (position < -1) 
		{
			a_2.c(view, 0f);
		} 
		else if (position <= 1) 
		{
			if (position < 0) 
			{
				// Example: position -0.5 gives -10 and 0.5 gives 10, so the range is -20 to 20.
				rotation = 20 * position;
				a_2.a(view, view.getMeasuredWidth() * 0.5f);
				a_2.b(view, view.getMeasuredHeight());
				a_2.c(view, rotation);
			}
			else // [0,1]
			{ 
				rotation = 20 * (position);
				a_2.a(view, view.getMeasuredWidth() * 0.5f);
				a_2.b(view, view.getMeasuredHeight());
				a_2.c(view, rotation);

			}
		} 
		else 
		{
			a_2.c(view, 0f);
		}
	}
}
