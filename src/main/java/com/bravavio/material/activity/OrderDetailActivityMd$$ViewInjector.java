/*
 * Binds the order detail activity's view fields through Butter Knife's Injector contract. inject
 * looks up each required view by resource id in the source, casts it into the matching field on
 * the target, and sends taps on the pay view to the activity's pay method. reset nulls the same
 * fields again. The activity must not read these fields before inject runs or after reset.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Bound to the activity type by its generic parameter, so the field writes below compile against
 * the activity's package-private fields and its pay method.
 */
public class OrderDetailActivityMd$$ViewInjector<T extends com.bravavio.material.activity.OrderDetailActivityMd> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its error if the id is absent from the
    // source, so a layout without any of these views stops injection.
    view = finder.findRequiredView(source, 2131362156, "field 'orderDetailDatetime'");
    // castView converts to the declared type of the field being assigned. A view of another class
    // fails here with the same description.
    target.orderDetailDatetime = finder.castView(view, 2131362156, "field 'orderDetailDatetime'");
    view = finder.findRequiredView(source, 2131362141, "field 'container'");
    target.container = finder.castView(view, 2131362141, "field 'container'");
    view = finder.findRequiredView(source, 2131362160, "field 'orderSubmitDeliveryDate'");
    target.orderSubmitDeliveryDate = finder.castView(view, 2131362160, "field 'orderSubmitDeliveryDate'");
    view = finder.findRequiredView(source, 2131362161, "field 'orderSubmitDeliveryAddress'");
    target.orderSubmitDeliveryAddress = finder.castView(view, 2131362161, "field 'orderSubmitDeliveryAddress'");
    view = finder.findRequiredView(source, 2131362162, "field 'orderDetailTasteTips'");
    target.orderDetailTasteTips = finder.castView(view, 2131362162, "field 'orderDetailTasteTips'");
    view = finder.findRequiredView(source, 2131362163, "field 'orderDetailDiscount'");
    target.orderDetailDiscount = finder.castView(view, 2131362163, "field 'orderDetailDiscount'");
    view = finder.findRequiredView(source, 2131362164, "field 'orderDetailDeliveryPrice'");
    target.orderDetailDeliveryPrice = finder.castView(view, 2131362164, "field 'orderDetailDeliveryPrice'");
    view = finder.findRequiredView(source, 2131362165, "field 'orderDetailTotalPrice'");
    target.orderDetailTotalPrice = finder.castView(view, 2131362165, "field 'orderDetailTotalPrice'");
    // The description names both a field and a method because this one view is stored in pay and
    // also wired to the click handler.
    view = finder.findRequiredView(source, 2131362166, "field 'pay' and method 'pay'");
    target.pay = finder.castView(view, 2131362166, "field 'pay'");
    // The listener keeps the target itself, so a click after reset still reaches the activity.
    view.setOnClickListener(
      new PayClickListener(target)
    );
    view = finder.findRequiredView(source, 2131361938, "field 'tel'");
    target.tel = finder.castView(view, 2131361938, "field 'tel'");
    view = finder.findRequiredView(source, 2131362157, "field 'orderDetaiTips'");
    target.orderDetaiTips = finder.castView(view, 2131362157, "field 'orderDetaiTips'");
    view = finder.findRequiredView(source, 2131362155, "field 'parentView'");
    target.parentView = finder.castView(view, 2131362155, "field 'parentView'");
    view = finder.findRequiredView(source, 2131362153, "field 'totalNum'");
    target.totalNum = finder.castView(view, 2131362153, "field 'totalNum'");
    view = finder.findRequiredView(source, 2131362158, "field 'totalNumLine'");
    target.totalNumLine = finder.castView(view, 2131362158, "field 'totalNumLine'");
    view = finder.findRequiredView(source, 2131361937, "field 'share'");
    target.share = finder.castView(view, 2131361937, "field 'share'");
    view = finder.findRequiredView(source, 2131362128, "field 'root'");
    target.root = finder.castView(view, 2131362128, "field 'root'");
  }

  /**
   * Clears exactly the fields set in inject. The click listener on the pay view is left in place.
   */
  @Override public void reset(T target) {
    target.orderDetailDatetime = null;
    target.container = null;
    target.orderSubmitDeliveryDate = null;
    target.orderSubmitDeliveryAddress = null;
    target.orderDetailTasteTips = null;
    target.orderDetailDiscount = null;
    target.orderDetailDeliveryPrice = null;
    target.orderDetailTotalPrice = null;
    target.pay = null;
    target.tel = null;
    target.orderDetaiTips = null;
    target.parentView = null;
    target.totalNum = null;
    target.totalNumLine = null;
    target.share = null;
    target.root = null;
  }

  /**
   * Inner class, so each instance also holds the enclosing injector. Its only job is to forward a
   * click to the target.
   */
  public class PayClickListener implements android.view.View.OnClickListener {
    private T target;
    public PayClickListener(T target) {
      this.target = target;
    }
    @Override public void onClick(
      android.view.View p0
    ) {
      // Calls the activity's package-private pay, which works because both classes share a
      // package.
      target.pay();
    }
  }
}
