/*
 * Wires three of MainActivity's package-visible fields to views by id through ButterKnife's
 * Finder, and reset clears the same three. findRequiredView fails when an id is absent from source
 * and puts the quoted field name into that error, and castView then casts the view to the field's
 * type.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_main_news_recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.fragment_main_news_recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.fragment_main_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.fragment_main_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.activity_main_ok_leding_btn, "field 'lunchBtn'");
        target.lunchBtn = finder.castView(view, R.id.activity_main_ok_leding_btn, "field 'lunchBtn'");
    }

    @Override
    public void reset(T target) {
        // reset must null exactly the fields that inject sets, so adding a binding means updating
        // both methods.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.lunchBtn = null;
    }
}
