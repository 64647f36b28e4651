/*
 * Binds the header holder's citySpinner field to the city_spinner view found in the given source,
 * and nulls it on reset so the holder stops referencing that view.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CityChooseAdapter$ViewHolderHeader$$ViewInjector<T extends CityChooseAdapter.ViewHolderHeader> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.city_spinner, "field 'citySpinner'");
    target.citySpinner = finder.castView(view, R.id.city_spinner, "field 'citySpinner'");
  }

  @Override public void reset(T target) {
    target.citySpinner = null;
  }
}
