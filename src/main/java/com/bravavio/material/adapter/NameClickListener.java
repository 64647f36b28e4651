package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the cook's name opens the cook's page.
 */
class NameClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter.ViewHolderItem holder;

    NameClickListener(HotFoodDetailViewAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HotFoodDetailViewAdapter.foodCountListener.onNicknameClick(holder.getPosition());
    }
}
