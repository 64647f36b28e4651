/*
 * Stand-in for the view-animator entry the code imports under this invented name (not served): returns
 * the framework's ViewPropertyAnimator of the view.
 */
package com.animation.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewAnimation {
    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
