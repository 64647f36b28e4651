package com.bravavio.material.adapter;

/**
 * Plus and minus buttons of OrderConfimeAdapter; count is the number shown after the tap.
 */
public interface ConfirmActionListener {
    void onIncrease(int position, int count);

    void onDecrease(int position, int count);
}
