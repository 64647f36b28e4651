/*
 * Animation listener that removes the finished slide-in from the inner layout and makes the layout
 * visible when the animation ends. The start and repeat callbacks do nothing.
 */
package com.bravavio.popup;

import android.view.View;
import android.view.animation.Animation;

/**
 * Leaves the menu's inner layout shown once its slide-in ends.
 */
class ShareMenuAnimationListener implements Animation.AnimationListener {
	final ShareMenu menu;
	final View animLayout;

	ShareMenuAnimationListener(ShareMenu menu, View animLayout) {
		this.menu = menu;
		this.animLayout = animLayout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		animLayout.clearAnimation();
		// After this the layout stays visible, whatever visibility it had while the animation ran.
		animLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
