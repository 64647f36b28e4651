/*
 * Binds a city list row's three view fields to views found by id in the source: the check image,
 * the name text and the background container. reset nulls all three.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CityChooseAdapter$ViewHolderItem$$ViewInjector<T extends CityChooseAdapter.ViewHolderItem> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; the quoted text names the field in the error raised when the id is
    // absent from the source.
    view = (View) finder.findRequiredView(source, R.id.selectimg, "field 'checkImg'");
    target.checkImg = finder.castView(view, R.id.selectimg, "field 'checkImg'");
    view = (View) finder.findRequiredView(source, R.id.city_name, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.city_name, "field 'cityName'");
    view = (View) finder.findRequiredView(source, R.id.lineartextcontainer, "field 'linearBg'");
    target.linearBg = finder.castView(view, R.id.lineartextcontainer, "field 'linearBg'");
  }

  @Override public void reset(T target) {
    target.checkImg = null;
    target.cityName = null;
    target.linearBg = null;
  }
}
