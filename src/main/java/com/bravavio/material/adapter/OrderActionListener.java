package com.bravavio.material.adapter;

/**
 * Row actions of OrderMyAdapter, each given the position captured at bind time.
 */
public interface OrderActionListener {
    /**
     * The pay button of an unpaid order.
     */
    void startPayment(int position);

    /**
     * The row itself.
     */
    void openOrderDetail(int position);
}
