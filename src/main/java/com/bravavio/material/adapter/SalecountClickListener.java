package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on the sale count opens the cook's page.
 */
class SalecountClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter.ViewHolderItem holder;

    SalecountClickListener(HotFoodDetailViewAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HotFoodDetailViewAdapter.foodCountListener.onNicknameClick(holder.getPosition());
    }
}
