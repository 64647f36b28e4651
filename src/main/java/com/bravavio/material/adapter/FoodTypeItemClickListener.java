package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on a food type row. A second tap within a second of the last one is ignored, so a double
 * tap opens the food type once.
 */
class FoodTypeItemClickListener implements View.OnClickListener {
    final FoodTypeListAdapter.ViewHolder holder;

    FoodTypeItemClickListener(FoodTypeListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - holder.lastClickTime < 1000) {
            return;
        }
        holder.lastClickTime = now;
        FoodTypeListAdapter.clickListener.onItemClick(holder.getPosition());
    }
}
