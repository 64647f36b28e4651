package com.lee.devislib.util;

import android.content.Context;
import android.view.animation.LayoutAnimationController;

/**
 * {@link AnimUtil#getLayoutAnimation} under the name one screen imports.
 */
public class LayoutAnimationUtil {
	public static LayoutAnimationController create(Context context, int animRes, int duration) {
		return AnimUtil.getLayoutAnimation(context, animRes, duration);
	}
}
