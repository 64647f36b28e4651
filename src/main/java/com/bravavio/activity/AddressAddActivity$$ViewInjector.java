/*
 * Binds the eight AddressAddActivity widgets to their layout ids: inject looks each id up in
 * source, casts the view to the type of the matching field and assigns it, and reset sets the same
 * eight fields back to null. Each lookup passes the field's description, so Butter Knife can name
 * that field when a required view is missing.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

// Generated code from Butter Knife. Do not modify!
public class AddressAddActivity$$ViewInjector<T extends com.bravavio.activity.AddressAddActivity> implements Injector<T> {
  /**
   * Each field takes two steps with the same id and description: findRequiredView fetches the
   * view, then castView converts it to the field's declared type, so a layout view of another
   * class fails at that field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nick_name_edt, "field 'nickNameEdt'");
    target.nickNameEdt = finder.castView(view, R.id.nick_name_edt, "field 'nickNameEdt'");
    view = finder.findRequiredView(source, R.id.mobile_edt, "field 'mobileEdt'");
    target.mobileEdt = finder.castView(view, R.id.mobile_edt, "field 'mobileEdt'");
    view = finder.findRequiredView(source, R.id.city_name_tv, "field 'cityNameTv'");
    target.cityNameTv = finder.castView(view, R.id.city_name_tv, "field 'cityNameTv'");
    view = finder.findRequiredView(source, R.id.area_name_tv, "field 'areaNameTv'");
    target.areaNameTv = finder.castView(view, R.id.area_name_tv, "field 'areaNameTv'");
    view = finder.findRequiredView(source, R.id.city_select_line, "field 'citySelectLine'");
    target.citySelectLine = finder.castView(view, R.id.city_select_line, "field 'citySelectLine'");
    view = finder.findRequiredView(source, R.id.subserv_name_tv, "field 'subservNameTv'");
    target.subservNameTv = finder.castView(view, R.id.subserv_name_tv, "field 'subservNameTv'");
    view = finder.findRequiredView(source, R.id.subserv_name_line, "field 'subservNameLine'");
    target.subservNameLine = finder.castView(view, R.id.subserv_name_line, "field 'subservNameLine'");
    view = finder.findRequiredView(source, R.id.home_num_edt, "field 'homeNumEdt'");
    target.homeNumEdt = finder.castView(view, R.id.home_num_edt, "field 'homeNumEdt'");
  }

  /**
   * Must clear exactly the fields that inject sets, so the target holds no view references after
   * reset.
   */
  @Override public void reset(T target) {
    target.nickNameEdt = null;
    target.mobileEdt = null;
    target.cityNameTv = null;
    target.areaNameTv = null;
    target.citySelectLine = null;
    target.subservNameTv = null;
    target.subservNameLine = null;
    target.homeNumEdt = null;
  }
}
