/*
 * Callback fired with the position of a tapped coupon row.
 */
package com.bravavio.adapter;

public interface OnCouponClickListener {

    void onCouponClick(int position);
}
