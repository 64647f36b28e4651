/*
 * Binds five views of BuildingChooseActivityMd by id into its fields when ButterKnife.inject runs,
 * and clears them again in reset. findRequiredView fails with the quoted field description if an
 * id is missing from the layout, and castView converts each view to the type of the target field.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.bravavio.R;

public class BuildingChooseActivityMd$$ViewInjector<T extends BuildingChooseActivityMd> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.district_list, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.district_list, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.district_dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.district_dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.district_sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.district_sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.filter_edit, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.clean_search, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.clean_search, "field 'imageView'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
   */
  @Override public void reset(T target) {
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.searchView = null;
    target.imageView = null;
  }
}
