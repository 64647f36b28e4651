package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;

/**
 * 自定义ViewHolder缓存ItemView
 */
public class HistoryCouponAdapter$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * View references for layout_couponhistory_item, assigned by the injector.
   */
  @InjectView(R.id.price) AppCompatTextView price;
  @InjectView(R.id.titl) AppCompatTextView titl;
  @InjectView(R.id.content) AppCompatTextView content;
  @InjectView(R.id.expire_tip) AppCompatTextView expireTip;
  @InjectView(R.id.history_coupon) ImageView historyCoupon;

  public HistoryCouponAdapter$ViewHolder(View view) {
    super(view);
    // Must run before any field is used, since the fields are null until injection.
    ButterKnife.inject(this, view);
  }
}
