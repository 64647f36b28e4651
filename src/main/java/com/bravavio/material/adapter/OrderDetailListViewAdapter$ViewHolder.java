package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

 /**
  * Holds a row's views so they are looked up once per inflated row, not on every getView call.
  */
 class OrderDetailListViewAdapter$ViewHolder {

    @InjectView(R.id.linearBg) View linearBg;//区分不辣
    @InjectView(R.id.foodtype_name) AppCompatTextView foodtypeName;//饭菜种类：例如 普通馒头，金丝腰套卷
    @InjectView(R.id.spicy_type) AppCompatTextView spicyType;//辣味种类，例如：微辣，不辣等等
    @InjectView(R.id.aunt_nickname) AppCompatTextView auntNickname;//婶子的昵称
    @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;//这个菜一共订了多少份
    @InjectView(R.id.confirm_dialog_confirm_line) LinearLayout confirmDialogConfirmLine;//背景颜色分割
    @InjectView(R.id.divider_bootom) View dividerBootom;

    OrderDetailListViewAdapter$ViewHolder(View view) {
        // Fills the annotated fields from the row. Every id listed here must exist in the layout.
        ButterKnife.inject(this, view);
    }
}
