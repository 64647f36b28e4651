/*
 * Sets the header holder's spinner field from the inflated header by id, and nulls it on reset.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CityChooseAdapter$ViewHolderHeader$$ViewInjector<T extends CityChooseAdapter.ViewHolderHeader> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast through the finder to AppCompatSpinner, the field's declared type.
    view = finder.findRequiredView(source, 2131558762, "field 'citySpinner'");
    target.citySpinner = finder.castView(view, 2131558762, "field 'citySpinner'");
  }

  @Override public void reset(T target) {
    target.citySpinner = null;
  }
}
