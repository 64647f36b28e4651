package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;

/**
 * 自定义ViewHolder缓存ItemView
 */
public class FoodTypeListAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @InjectView(R.id.foodtype_list_img) ImageView foodtypeListImg;

  long lastClickTime = 0;

  public FoodTypeListAdapter$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.inject(this, itemView);

    // Attached once when the holder is created, not on each bind.
    itemView.setOnClickListener(new FoodTypeItemClickListener(this));
  }
}
