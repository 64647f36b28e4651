package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the cook's hometown opens the cook's page.
 */
class HometownClickListener2 implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    HometownClickListener2(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onChat(holder.getPosition());
    }
}
