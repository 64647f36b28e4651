package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the comment count opens the cook's comments.
 */
class CommentClickListener implements View.OnClickListener {
    final FoodDetailAdapter.ViewHolderItem holder;

    CommentClickListener(FoodDetailAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FoodDetailAdapter.listener.onFavorite(holder.getPosition());
    }
}
