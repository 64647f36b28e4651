/*
 * Binds the footer holder's foottext field to the foot_text view found in the given source, and
 * sets it back to null on reset.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CityChooseAdapter$ViewHolderFooter$$ViewInjector<T extends CityChooseAdapter.ViewHolderFooter> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.foot_text, "field 'foottext'");
    // castView converts the found view to the field's declared type.
    target.foottext = finder.castView(view, R.id.foot_text, "field 'foottext'");
  }

  @Override public void reset(T target) {
    target.foottext = null;
  }
}
