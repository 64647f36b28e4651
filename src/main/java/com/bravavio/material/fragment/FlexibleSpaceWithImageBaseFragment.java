/*
 * Base fragment that listens to an observable scroll view and passes each new scroll offset,
 * together with the fragment's root view, to the abstract updateFlexibleSpace, which subclasses
 * use to move header content. The down and up/cancel motion callbacks are final no-ops. setScrollY
 * scrolls the view with id scroll to an absolute position. It does nothing when the fragment has
 * no view or no such child.
 */
package com.bravavio.material.fragment;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.bravavio.R;

public abstract class FlexibleSpaceWithImageBaseFragment<S extends Scrollable>
        extends BaseFragment implements ObservableScrollViewCallbacks {

    @Override
    public final void onDownMotionEvent() {
    }

    @Override
    public final void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    public void setScrollY(int scrollY, int previousScrollY) {
        View view = getView();
        if (view == null) {
            return;
        }
        Scrollable scrollView = (Scrollable) view.findViewById(R.id.scroll);
        if (scrollView == null) {
            return;
        }
        scrollView.scrollVerticallyTo(scrollY);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Scroll events that arrive before the view exists or after it is destroyed are dropped.
        if (getView() != null) {
            updateFlexibleSpace(scrollY, getView());
        }
    }

    protected abstract void updateFlexibleSpace(int scrollY, View view);

    /**
     * Passes getView() unchecked, so implementations receive null when the fragment has no view.
     */
    public void updateFlexibleSpace(int scrollOffset) {
        updateFlexibleSpace(scrollOffset, getView());
    }

}
