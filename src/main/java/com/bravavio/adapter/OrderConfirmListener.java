/*
 * Callbacks for taps in OrderConfirmAdapter's footer; each receives the footer's bound position.
 */
package com.bravavio.adapter;

public interface OrderConfirmListener {
    void onDeliveryTimeClick(int position);
    void onRemarkClick(int position);
    void onCouponClick(int position);
    void onViewAllClick(int position);
    void onAddressClick(int position);
    void onPaymentClick(int position);
}
