/*
 * Binds the activity's view fields to views found in a layout source, and clears them again.
 * inject looks up each id through the Finder's required lookup, which fails if the view is absent,
 * and casts the view to the field's type. The pay view also gets a click listener. reset sets the
 * same sixteen fields back to null so the activity stops holding those views.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

/**
 * The type bound lets one injector serve OrderDetailActivity or any subclass, since it only writes
 * the activity's package-visible fields.
 */
public class OrderDetailActivity$$ViewInjector<T extends OrderDetailActivity> implements Injector<T> {

    /**
     * source is whatever the Finder searches. Each description string names the field, so a failed
     * lookup or cast reports which binding broke.
     */
    @Override
    public void inject(Finder finder, final T target, Object source) {
        target.orderDetailDatetime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_datetime, "field 'orderDetailDatetime'"), R.id.orderDetail_datetime, "field 'orderDetailDatetime'");
        target.container = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.div_taste_container, "field 'container'"), R.id.div_taste_container, "field 'container'");
        target.orderSubmitDeliveryDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_delivery_date, "field 'orderSubmitDeliveryDate'"), R.id.order_delivery_date, "field 'orderSubmitDeliveryDate'");
        target.orderSubmitDeliveryAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_delivery_address, "field 'orderSubmitDeliveryAddress'"), R.id.orderDetail_delivery_address, "field 'orderSubmitDeliveryAddress'");
        target.orderDetailTasteTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_taste_tips, "field 'orderDetailTasteTips'"), R.id.orderDetail_taste_tips, "field 'orderDetailTasteTips'");
        target.orderDetailDiscount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_discount, "field 'orderDetailDiscount'"), R.id.orderDetail_discount, "field 'orderDetailDiscount'");
        target.orderDetailDeliveryPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_delivery_price, "field 'orderDetailDeliveryPrice'"), R.id.orderDetail_delivery_price, "field 'orderDetailDeliveryPrice'");
        target.orderDetailTotalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_total_price, "field 'orderDetailTotalPrice'"), R.id.orderDetail_total_price, "field 'orderDetailTotalPrice'");
        // The pay view is fetched once into a local because it serves both the field and the click
        // listener; its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.orderDetail_pay, "field 'pay' and method 'pay'");
        target.pay = (TextView) finder.castView(view, R.id.orderDetail_pay, "field 'pay'");
        view.setOnClickListener(new PayClickListener(this, target));
        target.tel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_tel, "field 'tel'"), R.id.order_detail_tel, "field 'tel'");
        target.orderDetaiTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_tips, "field 'orderDetaiTips'"), R.id.orderDetail_tips, "field 'orderDetaiTips'");
        target.parentView = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_parentView, "field 'parentView'"), R.id.orderDetail_parentView, "field 'parentView'");
        target.totalNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_total_num, "field 'totalNum'"), R.id.orderDetail_total_num, "field 'totalNum'");
        target.totalNumLine = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.orderDetail_total_num_line, "field 'totalNumLine'"), R.id.orderDetail_total_num_line, "field 'totalNumLine'");
        target.share = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'root'"), R.id.root_layout, "field 'root'");
    }

    /**
     * Must list exactly the fields that inject sets; a field bound in inject but missing here
     * would keep its view referenced after reset.
     */
    @Override
    public void reset(T target) {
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
}
