/*
 * Binds the three header views of AddressManagerAdapter.ViewHolderHeader by resource id and clears
 * them again on reset.
 */
package com.bravavio.material.adapter;

import android.view.View;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class AddressManagerAdapter$ViewHolderHeader$$ViewInjector<T extends AddressManagerAdapter.ViewHolderHeader> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with the quoted field name when the view is missing, and castView converts
   * it to the field's declared type.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_recycle_header, "field 'addressRecycleHeader'");
    target.addressRecycleHeader = finder.castView(view, R.id.address_recycle_header, "field 'addressRecycleHeader'");
    view = finder.findRequiredView(source, R.id.address_add_tips, "field 'addressAddTips'");
    target.addressAddTips = finder.castView(view, R.id.address_add_tips, "field 'addressAddTips'");
    view = finder.findRequiredView(source, R.id.address_add, "field 'addressAdd'");
    target.addressAdd = finder.castView(view, R.id.address_add, "field 'addressAdd'");
  }

  /**
   * Nulls every bound field so the holder keeps no views.
   */
  @Override public void reset(T target) {
    target.addressRecycleHeader = null;
    target.addressAddTips = null;
    target.addressAdd = null;
  }
}
