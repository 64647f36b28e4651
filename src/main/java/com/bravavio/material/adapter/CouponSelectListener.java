package com.bravavio.material.adapter;

/**
 * A coupon row tapped in UserCouponAdapter's select mode.
 */
public interface CouponSelectListener {
    void onCouponSelected(int position);
}
