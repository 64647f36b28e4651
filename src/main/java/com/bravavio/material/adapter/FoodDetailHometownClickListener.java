package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the cook's hometown opens the cook's page.
 */
class FoodDetailHometownClickListener implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    FoodDetailHometownClickListener(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onChat(holder.getPosition());
    }
}
