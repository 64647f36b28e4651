/*
 * Binds the three views of the address list header into a ViewHolderHeader, and reset clears them
 * again. inject looks up each view by id in the source and casts it to the field's type.
 */
package com.bravavio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 配送地址管理器头部视图
 *
 */
public class AddressManagerAdapter$ViewHolderHeader$$ViewInjector<T extends AddressManagerAdapter.ViewHolderHeader> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when the source has no view with the given id, so the header layout
   * must contain all three. The quoted string names the field in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558858, "field 'addressRecycleHeader'");
    target.addressRecycleHeader = finder.castView(view, 2131558858, "field 'addressRecycleHeader'");
    view = finder.findRequiredView(source, 2131558856, "field 'addressAddTips'");
    target.addressAddTips = finder.castView(view, 2131558856, "field 'addressAddTips'");
    view = finder.findRequiredView(source, 2131558857, "field 'addressAdd'");
    target.addressAdd = finder.castView(view, 2131558857, "field 'addressAdd'");
  }

  @Override public void reset(T target) {
    target.addressRecycleHeader = null;
    target.addressAddTips = null;
    target.addressAdd = null;
  }
}
