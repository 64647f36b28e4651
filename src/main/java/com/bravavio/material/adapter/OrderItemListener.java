package com.bravavio.material.adapter;

/**
 * Footer actions of OrderItemAdapter; each receives the adapter position of the footer row.
 */
public interface OrderItemListener {
    void onRequestOrderChoose(int position);

    void onSelectAddress(int position);

    void onSelectCoupon(int position);

    void onSelectTaste(int position);

    void onSelectAlipay(int position);

    void onSelectWechat(int position);
}
