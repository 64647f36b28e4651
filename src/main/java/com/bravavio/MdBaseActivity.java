/*
 * Abstract base activity: subclasses supply a layout id, and it reads one theme attribute as the
 * toolbar height in pixels and can tint a toolbar's navigation icon to a given color.
 */
package com.bravavio;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;

/**
 * Base Activity
 *
 */
public abstract class MdBaseActivity extends AppCompatActivity {

    public int getToolbarHeight() {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[] { 2130772161 };
        int indexOfAttrTextSize = 0;
        TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        // Index 0 is the only entry in the attribute array, and -1 comes back when the theme does
        // not define that attribute.
        int toolBarHeight = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return toolBarHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 获取布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 染色
     */
    public void tintNavigationIcon(int color, Toolbar toolbar) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Each channel of the icon is multiplied by that channel of color over 255, and alpha is
        // left alone; for example 0xFF8000 gives factors 1, about 0.5 and 0, so a white icon turns
        // orange.
        colorMatrix.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        // The toolbar must already have a navigation icon, which the subclasses get by turning on
        // display-home-as-up before they call this.
        toolbar.getNavigationIcon().setColorFilter(filter);
    }
}
