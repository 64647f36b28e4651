/*
 * Sets the footer holder's single text view by looking it up by id and casting it, and clears it
 * on reset.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CityChooseAdapter$ViewHolderFooter$$ViewInjector<T extends CityChooseAdapter.ViewHolderFooter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a footer layout without this id throws here, before the holder's
    // constructor completes.
    view = finder.findRequiredView(source, 2131558866, "field 'foottext'");
    target.foottext = finder.castView(view, 2131558866, "field 'foottext'");
  }

  @Override public void reset(T target) {
    target.foottext = null;
  }
}
