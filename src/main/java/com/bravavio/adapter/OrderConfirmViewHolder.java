/*
 * Holder for every OrderConfirmAdapter view type. The constructor looks up only the views that the
 * given type's layout contains: none for the header, the dish fields for type 1 and the footer
 * fields for type 2. Fields for the other types stay null, so binding code must only touch fields
 * that match the holder's type.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravavio.R;

public class OrderConfirmViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder; nothing inside the holder reads it.
     */
    final OrderConfirmAdapter owner;

    AppCompatTextView foodNameView;
    AppCompatTextView priceView;
    AppCompatTextView foodCountView;
    View divider;
    AppCompatTextView auntNameView;
    AppCompatTextView viewAllView;
    AppCompatTextView deliveryPeriodView;
    AppCompatTextView deliveryTimeView;
    AppCompatTextView consigneeView;
    AppCompatTextView mobileView;
    AppCompatTextView addressView;
    LinearLayout deliveryTimeLayout;
    LinearLayout remarkLayout;
    LinearLayout couponLayout;
    AppCompatEditText remarkEdit;
    AppCompatTextView couponTitleView;
    AppCompatTextView couponPriceView;
    ImageView collapseIcon;
    LinearLayout addressLayout;
    LinearLayout paymentLayout;
    ImageView expandIcon;

    public OrderConfirmViewHolder(OrderConfirmAdapter adapter, View view, int state) {
        super(view);
        this.owner = adapter;
        // The switch value must match the layout buildViewHolder inflated, since findViewById
        // returns null for IDs the layout lacks.
        switch (state) {
            // Header rows bind no content, so nothing is looked up.
            case 0:
                break;
            // Dish row: name, count, auntname and price texts plus a divider view.
            case 1:
                foodNameView = (AppCompatTextView) view.findViewById(R.id.foodname);
                foodCountView = (AppCompatTextView) view.findViewById(R.id.foodcount);
                divider = view.findViewById(R.id.divider);
                auntNameView = (AppCompatTextView) view.findViewById(R.id.auntname);
                priceView = (AppCompatTextView) view.findViewById(R.id.foodprice);
                break;
            // Footer: the delivery, address, remark, coupon and payment views that bindItem fills
            // and wires to click listeners.
            case 2:
                viewAllView = (AppCompatTextView) view.findViewById(R.id.order_info_view_all);
                deliveryPeriodView = (AppCompatTextView) view.findViewById(R.id.order_info_delivery_period_label);
                deliveryTimeView = (AppCompatTextView) view.findViewById(R.id.order_info_delivery_time);
                consigneeView = (AppCompatTextView) view.findViewById(R.id.order_info_consignee);
                mobileView = (AppCompatTextView) view.findViewById(R.id.order_info_order_mobile);
                addressView = (AppCompatTextView) view.findViewById(R.id.order_info_order_address);
                deliveryTimeLayout = (LinearLayout) view.findViewById(R.id.order_info_delivery_time_band);
                remarkLayout = (LinearLayout) view.findViewById(R.id.order_info_remark);
                // At bind time the remark field also gets RemarkTextWatcher and
                // ItemSelectTouchListener.
                remarkEdit = (AppCompatEditText) view.findViewById(R.id.order_info_remark_value);
                // ItemSelectTouchListener casts this tag to Integer. Inside the constructor the
                // holder has no position yet, so the tag is -1.
                remarkEdit.setTag(getLayoutPosition());
                couponLayout = (LinearLayout) view.findViewById(R.id.order_info_order_coupon);
                couponTitleView = (AppCompatTextView) view.findViewById(R.id.order_info_order_coupon_label);
                // collapseIcon and expandIcon are toggled by the adapter's setItemVisibility
                // according to its state.
                collapseIcon = (ImageView) view.findViewById(R.id.collapseLabel);
                addressLayout = (LinearLayout) view.findViewById(R.id.order_info_order_address_band);
                paymentLayout = (LinearLayout) view.findViewById(R.id.order_info_order_payment);
                expandIcon = (ImageView) view.findViewById(R.id.expandLabel);
                couponPriceView = (AppCompatTextView) view.findViewById(R.id.order_info_coupon_perprice);
                break;
            // Unknown types look up nothing here, even though buildViewHolder gives them the dish
            // layout.
            default:
                break;
        }
    }
}
