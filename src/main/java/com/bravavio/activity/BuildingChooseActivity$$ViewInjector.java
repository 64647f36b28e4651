/*
 * Fills the view fields of a BuildingChooseActivity by looking up each one by resource id and
 * casting it to the field's type, and nulls them on reset. findRequiredView fails, naming the
 * field, when any of the seven ids is missing from the layout. inject must therefore run after
 * that layout is set.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class BuildingChooseActivity$$ViewInjector<T extends BuildingChooseActivity> implements ButterKnife.Injector<T> {
  /**
   * Assignments happen in field order, so a missing view stops injection at that field and leaves
   * later fields unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_list_view, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.sort_list_view, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.address_search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.address_search, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.address_search_locate, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.address_search_locate, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.spinner_city, "field 'citySpinner'");
    target.citySpinner = finder.castView(view, R.id.spinner_city, "field 'citySpinner'");
    view = finder.findRequiredView(source, R.id.address_no_find, "field 'addressNoFind'");
    target.addressNoFind = finder.castView(view, R.id.address_no_find, "field 'addressNoFind'");
  }

  /**
   * Clears exactly the seven fields that inject sets.
   */
  @Override public void reset(T target) {
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.searchView = null;
    target.imageView = null;
    target.citySpinner = null;
    target.addressNoFind = null;
  }
}
