/*
 * Binds the five view fields of OrderCheckStockListViewAdapter.ViewHolder to views in an inflated
 * row, and clears them again. inject finds each required view by id, casts it to the field's type
 * and stores it on the holder. reset nulls the same fields.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

@SuppressWarnings("WeakerAccess")
public class OrderCheckStockListViewAdapter$ViewHolder$$ViewInjector<T extends OrderCheckStockListViewAdapter.ViewHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		target.auntAvatar = (CircleImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.aunt_avatar,
						"field 'auntAvatar'"), R.id.aunt_avatar, "field 'auntAvatar'");
		// This is the only view looked up by a bare numeric id rather than an R.id constant. It
		// must match the id in the holder's @InjectView.
		target.auntNickname = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362093,
						"field 'auntNickname'"), 2131362093, "field 'auntNickname'");
		target.chooseNum = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.ordercheckstock_num,
						"field 'chooseNum'"), R.id.ordercheckstock_num, "field 'chooseNum'");
		target.onlyLeft = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.ordercheckstock_onlyleft,
						"field 'onlyLeft'"), R.id.ordercheckstock_onlyleft, "field 'onlyLeft'");
		
		// This is the row container whose background colour the adapter switches for each
		// position.
		target.confirmDialogConfirmLine=(LinearLayout)finder.castView(
				(View)finder.findRequiredView(source,R.id.confirmDialogConfirmLine,"field 'confirmDialogConfirmLine'"),R.id.confirmDialogConfirmLine,"field 'confirmDialogConfirmLine'");
	}

	/**
	 * Clears all five fields set in inject. Both methods must list the same fields.
	 */
	@Override
	public void reset(T target) {
		target.auntAvatar = null;
		target.auntNickname = null;
		target.chooseNum = null;
		target.onlyLeft = null;
		target.confirmDialogConfirmLine=null;
	}
}
