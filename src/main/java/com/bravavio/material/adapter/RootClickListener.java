package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the row opens the cook's page.
 */
class RootClickListener implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    RootClickListener(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onChat(holder.getPosition());
    }
}
