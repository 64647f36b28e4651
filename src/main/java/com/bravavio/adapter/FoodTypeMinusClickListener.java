/*
 * Forwards a tap on a row's minus button to the static FoodTypeListAdapter.listener as
 * onMinusClick, with the position fixed at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodTypeMinusClickListener implements View.OnClickListener {
    final FoodTypeListAdapter adapter;
    final int position;

    FoodTypeMinusClickListener(FoodTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListAdapter.listener.onMinusClick(position);
    }
}
