package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the cook's name opens the cook's page.
 */
class FoodDetailNameClickListener implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    FoodDetailNameClickListener(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onChat(holder.getPosition());
    }
}
