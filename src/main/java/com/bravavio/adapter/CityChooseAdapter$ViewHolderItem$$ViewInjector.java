/*
 * Fills the check image, name text and background row of a city-choice item from its view, and
 * clears all three on reset. Each one is found by id and cast to its field type.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CityChooseAdapter$ViewHolderItem$$ViewInjector<T extends CityChooseAdapter.ViewHolderItem> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558867, "field 'checkImg'");
    target.checkImg = finder.castView(view, 2131558867, "field 'checkImg'");
    view = finder.findRequiredView(source, 2131558868, "field 'cityName'");
    target.cityName = finder.castView(view, 2131558868, "field 'cityName'");
    // linearBg is the view that onBindViewHolder colours and attaches the click listener to, so it
    // must exist in the item layout.
    view = finder.findRequiredView(source, 2131558844, "field 'linearBg'");
    target.linearBg = finder.castView(view, 2131558844, "field 'linearBg'");
  }

  /**
   * Nulls the same three fields that inject sets.
   */
  @Override public void reset(T target) {
    target.checkImg = null;
    target.cityName = null;
    target.linearBg = null;
  }
}
