/*
 * Fills the view fields of an AuntDetailActivity by looking up each one by resource id in the
 * given source and casting it to the field's type, then clears them again on reset. inject must
 * run after the activity's layout is in place, because each lookup goes through findRequiredView.
 * That call fails with the quoted field description when an id is absent, so a layout missing any
 * of the ten ids stops injection at that field. reset nulls the same ten fields so the activity no
 * longer holds the views.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class AuntDetailActivity$$ViewInjector<T extends AuntDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair looks up a view and then casts it to the field's declared type. The description
   * string names the field in the error raised when the view is missing or the cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auntavatar, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, R.id.auntavatar, "field 'auntAvatar'");
    view = finder.findRequiredView(source, R.id.auntnickname, "field 'auntNickname'");
    target.auntNickname = finder.castView(view, R.id.auntnickname, "field 'auntNickname'");
    view = finder.findRequiredView(source, R.id.auntdesc, "field 'auntDesc'");
    target.auntDesc = finder.castView(view, R.id.auntdesc, "field 'auntDesc'");
    view = finder.findRequiredView(source, R.id.auntaddressdata, "field 'auntAddressdata'");
    target.auntAddressdata = finder.castView(view, R.id.auntaddressdata, "field 'auntAddressdata'");
    view = finder.findRequiredView(source, R.id.auntcontent, "field 'auntContent'");
    target.auntContent = finder.castView(view, R.id.auntcontent, "field 'auntContent'");
    view = finder.findRequiredView(source, R.id.auntHealth, "field 'auntHealth'");
    target.auntHealth = finder.castView(view, R.id.auntHealth, "field 'auntHealth'");
    view = finder.findRequiredView(source, R.id.auntdetail_kitchen_gridview, "field 'auntdetailKitchenGridview'");
    target.auntdetailKitchenGridview = finder.castView(view, R.id.auntdetail_kitchen_gridview, "field 'auntdetailKitchenGridview'");
    view = finder.findRequiredView(source, R.id.auntdetail_food_gridview, "field 'auntdetailFoodGridview'");
    target.auntdetailFoodGridview = finder.castView(view, R.id.auntdetail_food_gridview, "field 'auntdetailFoodGridview'");
    view = finder.findRequiredView(source, R.id.auntdetailclose, "field 'auntdetailClose'");
    target.auntdetailClose = finder.castView(view, R.id.auntdetailclose, "field 'auntdetailClose'");
    view = finder.findRequiredView(source, R.id.showMoreDetail, "field 'showMoreDetail'");
    target.showMoreDetail = finder.castView(view, R.id.showMoreDetail, "field 'showMoreDetail'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the two methods must be changed together.
   */
  @Override public void reset(T target) {
    target.auntAvatar = null;
    target.auntNickname = null;
    target.auntDesc = null;
    target.auntAddressdata = null;
    target.auntContent = null;
    target.auntHealth = null;
    target.auntdetailKitchenGridview = null;
    target.auntdetailFoodGridview = null;
    target.auntdetailClose = null;
    target.showMoreDetail = null;
  }
}
