package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 订单的详情
 *
 */
 class OrderShowDetailListAdapter$ViewHolder {

    /**
     * Every id annotated here must exist in the inflated row layout, or injection fails.
     */
    @InjectView(R.id.linearBg) View linearBg;//区分不辣
    @InjectView(R.id.foodtype_name) AppCompatTextView foodtypeName;//饭菜种类：例如 普通馒头，金丝腰套卷
    @InjectView(R.id.spicy_type) AppCompatTextView spicyType;//辣味种类，例如：微辣，不辣等等
    @InjectView(R.id.aunt_nickname) AppCompatTextView auntNickname;//婶子的昵称
    @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;//这个菜一共订了多少份
    @InjectView(R.id.confirm_dialog_confirm_line) LinearLayout confirmDialogConfirmLine;//背景颜色分割

    /**
     * Views are bound once when the row is inflated. getView then reuses them through the tag.
     */
    OrderShowDetailListAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
