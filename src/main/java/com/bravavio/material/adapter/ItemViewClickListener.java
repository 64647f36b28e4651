/*
 * Passes a row tap to HotFoodDetailViewAdapter's static foodCountListener with the holder's
 * position read at tap time, which counts the header row.
 */
package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the row opens the cook's page.
 */
class ItemViewClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter.ViewHolderItem holder;

    ItemViewClickListener(HotFoodDetailViewAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HotFoodDetailViewAdapter.foodCountListener.onNicknameClick(holder.getPosition());
    }
}
