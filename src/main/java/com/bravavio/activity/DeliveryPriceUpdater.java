/*
 * Runnable that writes the delivery fee into the deliveryPrice view: a fee of 0 shows the fixed
 * 免运费 text, and a fee of 5 gives 运费5元.
 */
package com.bravavio.activity;

class DeliveryPriceUpdater implements Runnable {
    final OrderConfirmActivity activity;

    DeliveryPriceUpdater(final OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String string;
        if (this.activity.deliveryFee == 0) {
            string = "免运费";
        }
        else {
            string = "运费" + this.activity.deliveryFee + "元";
        }
        this.activity.deliveryPrice.setText(string);
    }
}
