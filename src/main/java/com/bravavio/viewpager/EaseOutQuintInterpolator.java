/*
 * Eases animation progress with a quintic curve that moves fast at first and settles slowly near
 * the end.
 */
package com.bravavio.viewpager;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out curve: (t - 1)^5 + 1.
 */
final class EaseOutQuintInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float input) {
		float t = input - 1;
		return t * (t * t * t * t) + 1;
	}

}
