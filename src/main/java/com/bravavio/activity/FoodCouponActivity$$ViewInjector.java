/*
 * Binds FoodCouponActivity's recycler view and swipe-refresh layout by id. findRequiredView fails
 * with the quoted field name if either view is absent. reset nulls the same two fields.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class FoodCouponActivity$$ViewInjector<T extends FoodCouponActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    }

    /**
     * Only the two injected views are cleared; fields the activity finds itself are left
     * untouched.
     */
    @Override public void reset(T target) {
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
