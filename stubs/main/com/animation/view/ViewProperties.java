/*
 * Stand-in for the view-property helper the code imports under this invented name (a renamed copy
 * of a library that set these properties on old platforms); the framework View does it here.
 */
package com.animation.view;

import android.view.View;

public class ViewProperties {
    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
