package com.bravavio.material.fragment;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.l;
import com.github.ksoichiro.android.observablescrollview.q;
import com.bravavio.R;

public abstract class FlexibleSpaceWithImageBaseFragment<S extends q>
        extends BaseFragment implements l {

    @Override
    public final void a() {
    }

    @Override
    public final void a(ScrollState scrollState) {
    }

    /**
     * Returns without scrolling when o() is null or has no R.id.scroll view.
     */
    public void setScrollY(int scrollY, int previousScrollY) {
        View view = o();
        if (view == null) {
            return;
        }
        q scrollView = (q) view.findViewById(R.id.scroll);
        if (scrollView == null) {
            return;
        }
        scrollView.a_(scrollY);
    }

    @Override
    public void a(int scrollY, boolean firstScroll, boolean dragging) {
        // Skips the update while o() is null.
        if (o() != null) {
            updateFlexibleSpace(scrollY, o());
        }
    }

    protected abstract void updateFlexibleSpace(int scrollY, View view);

    /**
     * Unlike the callback above, passes o() on without a null check.
     */
    public void onScrollOffset(int scrollOffset) {
        updateFlexibleSpace(scrollOffset, o());
    }

}
