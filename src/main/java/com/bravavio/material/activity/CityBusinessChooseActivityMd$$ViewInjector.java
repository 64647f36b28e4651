/*
 * Binds CityBusinessChooseActivityMd's recyclerView field from a view tree through ButterKnife's
 * Finder, and reset clears it again.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CityBusinessChooseActivityMd$$ViewInjector<T extends CityBusinessChooseActivityMd>
        implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when R.id.recyclerView is missing from
        // source.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void reset(T target) {
        target.recyclerView = null;
    }
}
