package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Row holder for the order confirmation list. No listeners are set here; the adapter attaches them
 * on each bind.
 */
public class OrderConfimeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.aunt_avatar)
    CircleImageView auntAvatar;

    @InjectView(R.id.aunt_name)
    AppCompatTextView aunntName;

    @InjectView(R.id.foodtypeName)
    AppCompatTextView foodtypeName;

    @InjectView(R.id.spicytype)
    AppCompatTextView spicyType;

    @InjectView(R.id.foodNumSub)
    LinearLayout foodNumSub;

    @InjectView(R.id.foodTotalNum)
    AppCompatTextView foodTotalNum;

    @InjectView(R.id.foodNumAdd)
    LinearLayout foodNumAdd;

    @InjectView(R.id.dividerBootom)
    View dividerBootom;


    public OrderConfimeAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Runs in the constructor so the fields are populated before the first bind.
        ButterKnife.inject(this, itemView);
    }


}
