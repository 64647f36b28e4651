package com.bravavio.service;

import android.content.Context;

import com.bravavio.mvp.DataCallback;

/**
 * AuntStockService for the material screens: checkStock reports "OrderCheckStockRequestTag" to a
 * DataCallback, and getStocks holds the answer.
 */
public class OrderCheckPresenter extends AuntStockService {

    public OrderCheckPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }
}
