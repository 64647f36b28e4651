package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FoodCouponActivityMd$$ViewInjector<T extends FoodCouponActivityMd> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks the view, so both fields are non-null after
        // inject. reset clears them again.
        view = finder.findRequiredView(source, 2131362121, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, 2131362121, "field 'recyclerView'");
        view = finder.findRequiredView(source, 2131362120, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, 2131362120, "field 'swipeRefreshLayout'");
    }

    @Override public void reset(T target) {
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
