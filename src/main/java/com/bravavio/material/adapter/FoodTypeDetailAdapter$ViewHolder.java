package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Holds view references for layout_aunt_item; fields stay package-visible so the injector can
 * assign them.
 */
public class FoodTypeDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @InjectView(R.id.aunt_avatar) CircleImageView auntAvatar;
  @InjectView(R.id.aunt_name) AppCompatTextView aunntName;
  @InjectView(R.id.aunt_hometown) AppCompatTextView auntHometown;
  @InjectView(R.id.salecount) AppCompatTextView salecount;
  @InjectView(R.id.cmtcount) AppCompatTextView cmtcount;
  @InjectView(R.id.food_num_sub) LinearLayout foodNumSub;
  @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;
  @InjectView(R.id.food_num_add) LinearLayout foodNumAdd;
  @InjectView(R.id.food_num_line) LinearLayout foodNumLine;
  @InjectView(R.id.overstock) TextView overstock;
  @InjectView(R.id.orderTypeLayout) LinearLayout orderTypeLayout;

  public FoodTypeDetailAdapter$ViewHolder(View itemView) {
    super(itemView);
    // Must run before the listener setup below, since cmtcount is null until injection.
    ButterKnife.inject(this, itemView);
    // Click listeners are attached once per holder, not on each bind.
    itemView.setOnClickListener(new DetailItemClickListener(this));
    cmtcount.setOnClickListener(new CommentCountClickListener(this));
  }
}
