package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.customview.CircleImageView;

/**
 * Fields stay non-private because the generated injector in this package assigns them directly.
 */
public class FoodTypeListWithFooterAdapter$ViewHolder extends RecyclerView.ViewHolder
{
  @InjectView(2131558540)
  CircleImageView auntAvatar;
  @InjectView(2131558542)
  AppCompatTextView auntHometown;
  @InjectView(2131558541)
  AppCompatTextView auntname;
  @InjectView(2131558875)
  AppCompatTextView cmtcount;
  @InjectView(2131558538)
  AppCompatTextView content;
  @InjectView(2131558684)
  ImageView foodtypeListImg;
  @InjectView(2131558872)
  FrameLayout frameLayout;
  @InjectView(2131558873)
  ImageView img1;
  @InjectView(2131558874)
  ImageView img2;
  @InjectView(2131558687)
  AppCompatTextView priceTv;
  @InjectView(2131558686)
  AppCompatTextView saleCount;
  @InjectView(2131558826)
  AppCompatTextView stock;
  @InjectView(2131558821)
  LinearLayout subBtn;
  @InjectView(2131558473)
  AppCompatTextView title;
  @InjectView(2131558824)
  LinearLayout addBtn;
  @InjectView(2131558823)
  AppCompatTextView totalCount;
  
  public FoodTypeListWithFooterAdapter$ViewHolder(View view)
  {
    super(view);
    // Must run after super, which sets itemView. The views are looked up inside this row only.
    ButterKnife.inject(this, this.itemView);
  }
}
