/*
 * Binds the eight views OrderChooseActivityMd uses. inject finds each required view in source by
 * its numeric id, passing a description that names the target field for the error raised when the
 * view is missing, and casts it to the field's declared type. reset clears the same eight fields
 * to null so the activity no longer holds its views.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderChooseActivityMd$$ViewInjector<T extends OrderChooseActivityMd> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // Fields are assigned in order, so a missing view stops injection at that field and leaves the
    // later fields unset.
    target.container = finder.castView((View) finder.findRequiredView(source, 2131362141, "field 'container'"), 2131362141, "field 'container'");
    target.orderDeliveryPrice = finder.castView((View) finder.findRequiredView(source, 2131362150, "field 'orderDeliveryPrice'"), 2131362150, "field 'orderDeliveryPrice'");
    target.firstOrderDiscount = finder.castView((View) finder.findRequiredView(source, 2131362152, "field 'firstOrderDiscount'"), 2131362152, "field 'firstOrderDiscount'");
    target.totalNumTextView = finder.castView((View) finder.findRequiredView(source, 2131362153, "field 'totalNumTextView'"), 2131362153, "field 'totalNumTextView'");
    target.totalPrice = finder.castView((View) finder.findRequiredView(source, 2131362144, "field 'totalPrice'"), 2131362144, "field 'totalPrice'");
    target.chooseOrder = finder.castView((View) finder.findRequiredView(source, 2131362154, "field 'chooseOrder'"), 2131362154, "field 'chooseOrder'");
    target.orderChooseDisconutLine = finder.castView((View) finder.findRequiredView(source, 2131362151, "field 'orderChooseDisconutLine'"), 2131362151, "field 'orderChooseDisconutLine'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, 2131361875, "field 'scrollView'"), 2131361875, "field 'scrollView'");
  }

  @Override public void reset(T target) {
    target.container = null;
    target.orderDeliveryPrice = null;
    target.firstOrderDiscount = null;
    target.totalNumTextView = null;
    target.totalPrice = null;
    target.chooseOrder = null;
    target.orderChooseDisconutLine = null;
    target.scrollView = null;
  }
}
