package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.customview.CircleImageView;

/**
 * Row holder for HotFoodTypeDetailAdapter. Unlike the other holder, it does not bind frameLayout
 * or dividerBootom.
 */
public class HotFoodTypeDetailAdapter$ViewHolder extends RecyclerView.ViewHolder
{
  @InjectView(2131362092)
  CircleImageView auntAvatar;

  @InjectView(2131362227)
  AppCompatTextView auntHometown;

  @InjectView(2131362222)
  AppCompatTextView aunntName;

  @InjectView(2131362228)
  AppCompatTextView cmtcount;

  @InjectView(2131362178)
  LinearLayout foodNumAdd;

  @InjectView(2131362175)
  LinearLayout foodNumLine;

  @InjectView(2131362176)
  LinearLayout foodNumSub;

  @InjectView(2131362177)
  AppCompatTextView foodTotalNum;

  @InjectView(2131362240)
  LinearLayout orderTypeLayout;

  @InjectView(2131362229)
  TextView overstock;

  @InjectView(2131362132)
  AppCompatTextView salecount;

  public HotFoodTypeDetailAdapter$ViewHolder(View view)
  {
    super(view);
    // Must run before the listeners below, which dereference the injected fields.
    ButterKnife.inject(this, itemView);
    view.setOnClickListener(new ViewHolderClickListener(this));
    // Only the whole row and the comment count get listeners here.
    this.cmtcount.setOnClickListener(new TypeCmtcountClickListener(this));
  }
}
