/*
 * RecyclerView adapter base that plays the item_runup animation the first time a position is
 * bound; subclasses that call super.onBindViewHolder get this.
 */
package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bravavio.R;

public abstract class AnimatedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at -1 so row 0 animates; it is never reset, so once row 9 has shown, rebinding rows 0
     * to 9 plays nothing.
     */
    private int lastPosition = -1;

    // Animates only items appearing beyond the furthest position shown so far
    private void playEnterAnimation(View view, int position) {

        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    view.getContext(), R.anim.item_runup);

            view.startAnimation(animation);
            lastPosition = position;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        playEnterAnimation(holder.itemView, position);
    }

}
