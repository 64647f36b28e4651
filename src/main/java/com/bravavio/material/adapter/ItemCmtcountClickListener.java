package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the comment count opens the cook's comments.
 */
class ItemCmtcountClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter.ViewHolderItem holder;

    ItemCmtcountClickListener(HotFoodDetailViewAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HotFoodDetailViewAdapter.foodCountListener.onAvatarClick(holder.getPosition());
    }
}
