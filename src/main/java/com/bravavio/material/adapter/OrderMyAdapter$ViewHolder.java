package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * RecyclerView holder for one order row. Its views are bound once in the constructor and reused
 * for every position it shows.
 */
public class OrderMyAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.myorder_item_time) TextView myorderItemTime;
    @InjectView(R.id.myorder_item_content) TextView myorderItemContent;
    @InjectView(R.id.myorder_item_comment) TextView myorderItemComment;
    @InjectView(R.id.myorder_item_line) LinearLayout myorderItemLine;
    @InjectView(R.id.order_time_logo) ImageView orderTimeLogo;
    @InjectView(R.id.myorder_item_type) TextView myorderItemType;
    @InjectView(R.id.myorder_item_count) TextView myorderItemCount;
    @InjectView(R.id.myorder_item_totalprice) TextView myorderItemTotalprice;


    public OrderMyAdapter$ViewHolder(View view) {
        super(view);
        // Every id annotated above must exist in the order row layout, or injection fails.
        ButterKnife.inject(this, view);
    }
}
