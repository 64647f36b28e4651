package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.customview.CircleImageView;

/**
 * Row holder for HotFoodDetailViewAdapter. Its field ids and types must stay in step with its
 * ViewInjector.
 */
public class HotFoodDetailViewAdapter$ViewHolderItem extends RecyclerView.ViewHolder
{

  @InjectView(2131362092)
  CircleImageView auntAvatar;

  @InjectView(2131362227)
  AppCompatTextView auntHometown;

  @InjectView(2131362222)
  AppCompatTextView aunntName;

  @InjectView(2131362228)
  AppCompatTextView cmtcount;

  @InjectView(2131362202)
  View dividerBootom;

  @InjectView(2131362178)
  LinearLayout foodNumAdd;

  @InjectView(2131362176)
  LinearLayout foodNumSub;

  @InjectView(2131362177)
  AppCompatTextView foodTotalNum;

  @InjectView(2131362174)
  FrameLayout frameLayout;

  @InjectView(2131362175)
  LinearLayout linearLayout;

  @InjectView(2131362229)
  TextView overstock;

  @InjectView(2131362132)
  AppCompatTextView salecount;

  public HotFoodDetailViewAdapter$ViewHolderItem(View view)
  {
    super(view);
    // Injection must come before the listeners below, because the fields are null until it runs.
    ButterKnife.inject(this, itemView);
    view.setOnClickListener(new ItemViewClickListener(this));
    // Setting a null listener still makes linearLayout clickable. Taps on it are consumed there
    // and do not reach the row's listener.
    this.linearLayout.setOnClickListener(null);
    this.aunntName.setOnClickListener(new NameClickListener(this));
    this.salecount.setOnClickListener(new SalecountClickListener(this));
    this.auntHometown.setOnClickListener(new HometownClickListener(this));
    this.cmtcount.setOnClickListener(new ItemCmtcountClickListener(this));
  }
}
