package com.lee.devislib.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

public class AnimUtil {
	// Plays the animation on each child in turn, lasting duration ms each, half a duration apart.
	public static LayoutAnimationController getLayoutAnimation(Context context, int animRes, int duration) {
		Animation animation = AnimationUtils.loadAnimation(context, animRes);
		animation.setDuration(duration);
		LayoutAnimationController controller = new LayoutAnimationController(animation, 0.5F);
		controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
		return controller;
	}
}
