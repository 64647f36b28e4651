/*
 * Stand-in for the view-property helper the code imports under this invented name (not served): hands
 * each call on to the framework View property of the same name.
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
