package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Plain ListView row holder, kept in the row view's tag.
 */
class OrderCheckStockListViewAdapter$ViewHolder {

	final OrderCheckStockListViewAdapter adapter;

	@InjectView(R.id.aunt_avatar)
	CircleImageView auntAvatar;

	@InjectView(2131362093)
	AppCompatTextView auntNickname;

	@InjectView(R.id.ordercheckstock_num)
	AppCompatTextView chooseNum;

	@InjectView(R.id.ordercheckstock_onlyleft)
	AppCompatTextView onlyLeft;

	@InjectView(R.id.confirmDialogConfirmLine)
	LinearLayout confirmDialogConfirmLine;
	
	OrderCheckStockListViewAdapter$ViewHolder(OrderCheckStockListViewAdapter adapter, View parent) {
		this.adapter = adapter;
		// The fields stay null until this call. The adapter reference is stored first.
		ButterKnife.inject(this, parent);
	}
}
