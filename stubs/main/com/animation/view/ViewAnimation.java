/*
 * Stand-in for the view animator the code imports under this invented name (a renamed copy of a
 * library's ViewPropertyAnimator); the framework's animator of the view does the same here.
 */
package com.animation.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewAnimation {
    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
