package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the cook's hometown opens the cook's page.
 */
class HometownClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter.ViewHolderItem holder;

    HometownClickListener(HotFoodDetailViewAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HotFoodDetailViewAdapter.foodCountListener.onNicknameClick(holder.getPosition());
    }
}
