package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the sale count opens the cook's page.
 */
class SaleCountClickListener implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    SaleCountClickListener(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onChat(holder.getPosition());
    }
}
