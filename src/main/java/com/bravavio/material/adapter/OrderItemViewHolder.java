/*
 * Caches the row views that OrderItemAdapter fills, found once per holder so each bind only sets
 * text, visibility and click listeners. The adapter picks the view type, inflates the matching
 * layout and passes both here. It then adds the remark text watcher to footer holders right after
 * construction.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravavio.R;

/**
 * One holder class serves OrderItemAdapter's three view types. Only the views of its own type are
 * looked up; the rest stay null.
 */
class OrderItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Dish row views, filled from the trip at adapter position minus one.
     */
    AppCompatTextView foodNameView;
    AppCompatTextView priceView;
    AppCompatTextView foodCountView;
    AppCompatTextView auntNameView;
    /**
     * Footer views start here; the adapter reads them only when binding the footer row.
     */
    AppCompatTextView viewAllView;
    /**
     * The adapter makes this whole band the tap target for choosing an address.
     */
    LinearLayout addressLayout;
    AppCompatTextView consigneeView;
    AppCompatTextView mobileView;
    AppCompatTextView addressView;
    LinearLayout deliveryTimeLayout;
    /**
     * Shows startTime, or empty text when it is null; deliveryTimeView shows endTime, or a prompt
     * when endTime is null or empty.
     */
    AppCompatTextView deliveryPeriodView;
    AppCompatTextView deliveryTimeView;
    /**
     * Hidden by the adapter unless the order has a coupon priced above zero.
     */
    LinearLayout couponLayout;
    AppCompatTextView couponTitleView;
    AppCompatTextView couponPriceView;
    LinearLayout alipayLayout;
    /**
     * Visible only while paymentType is 1, and wechatCheck only while it is 2. The other check
     * becomes INVISIBLE, so the row keeps its size.
     */
    ImageView alipayCheck;
    LinearLayout wechatLayout;
    ImageView wechatCheck;
    AppCompatEditText remarkEdit;

    /**
     * viewType 0 is the header, 1 a dish row, 2 the footer.
     */
    OrderItemViewHolder(View view, int viewType) {
        super(view);
        // Type 0 falls to default, since the header binds nothing.
        switch (viewType) {
            case 1:
                foodNameView = (AppCompatTextView) view.findViewById(R.id.foodname);
                foodCountView = (AppCompatTextView) view.findViewById(R.id.foodcount);
                auntNameView = (AppCompatTextView) view.findViewById(R.id.auntname);
                priceView = (AppCompatTextView) view.findViewById(R.id.foodprice);
                break;
            case 2:
                viewAllView = (AppCompatTextView) view.findViewById(R.id.order_info_view_all);
                addressLayout = (LinearLayout) view.findViewById(R.id.order_info_remark);
                consigneeView = (AppCompatTextView) view.findViewById(R.id.order_info_consignee);
                mobileView = (AppCompatTextView) view.findViewById(R.id.order_info_order_mobile);
                addressView = (AppCompatTextView) view.findViewById(R.id.order_info_order_address);
                deliveryTimeLayout = (LinearLayout) view.findViewById(R.id.order_info_delivery_time_band);
                deliveryPeriodView = (AppCompatTextView) view.findViewById(R.id.order_info_delivery_period_label);
                deliveryTimeView = (AppCompatTextView) view.findViewById(R.id.order_info_delivery_time);
                couponLayout = (LinearLayout) view.findViewById(R.id.order_info_order_coupon);
                couponTitleView = (AppCompatTextView) view.findViewById(R.id.order_info_order_coupon_label);
                couponPriceView = (AppCompatTextView) view.findViewById(R.id.order_info_coupon_perprice);
                alipayLayout = (LinearLayout) view.findViewById(R.id.order_info_order_address_band);
                alipayCheck = (ImageView) view.findViewById(R.id.collapseLabel);
                wechatLayout = (LinearLayout) view.findViewById(R.id.order_info_order_payment);
                wechatCheck = (ImageView) view.findViewById(R.id.expandLabel);
                remarkEdit = (AppCompatEditText) view.findViewById(R.id.order_info_remark_value);
                break;
            default:
                break;
        }
    }
}
