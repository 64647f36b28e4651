package com.bravavio.material.request;

import android.content.Context;

import com.lee.devislib.callback.DialogCallback;
import com.bravavio.dialog.MealTimeDialog;
import com.bravavio.material.model.OrderChoose;

/**
 * The order screen's pickers for the material screens, over the dialogs the live screens use.
 */
public class OrderRequests {
    private static OrderRequests instance = null;

    private OrderRequests() {
    }

    public static synchronized OrderRequests getInstance() {
        if (instance == null) {
            instance = new OrderRequests();
        }
        return instance;
    }

    /**
     * Shows MealTimeDialog on the two service windows of choose. The callback gets 146 with the
     * picked slot ("timeItemString", "time", "date", "isLunch") on confirm and 145 when the dialog
     * closes. The dialog takes the meal from the slot picked, so isLunch, the meal the order was
     * opened for, does not preselect anything.
     */
    public void chooseDeliveryTime(Context context, OrderChoose choose, boolean isLunch, DialogCallback callback) {
        com.bravavio.model.OrderChoose windows = new com.bravavio.model.OrderChoose();
        windows.setStarttime_1(choose.getStarttime_1());
        windows.setEndtime_1(choose.getEndtime_1());
        windows.setStarttime_2(choose.getStarttime_2());
        windows.setEndtime_2(choose.getEndtime_2());
        MealTimeDialog.getInstance().show(context, windows, callback);
    }
}
