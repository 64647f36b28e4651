/*
 * Binds the eight view fields of OrderConfimeAdapter.ViewHolder to views in a row, and clears them
 * again. inject finds each view by its R.id constant, casts it to the field's type and stores it
 * on the holder. reset nulls those fields. ButterKnife.inject in the holder's constructor is what
 * triggers inject.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

@SuppressWarnings("WeakerAccess")
public class OrderConfimeAdapter$ViewHolder$$ViewInjector<T extends OrderConfimeAdapter.ViewHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// Each lookup fails when the row has no view with that id. The quoted field name is the
		// text the failure reports.
		target.auntAvatar = (CircleImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.aunt_avatar,
						"field 'auntAvatar'"), R.id.aunt_avatar, "field 'auntAvatar'");
		target.aunntName = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.aunt_name,
						"field 'aunntName'"), R.id.aunt_name, "field 'aunntName'");
		target.foodtypeName = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.foodtypeName,
						"field 'foodtypeName'"), R.id.foodtypeName, "field 'foodtypeName'");
		target.spicyType = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.spicytype,
						"field 'spicyType'"), R.id.spicytype, "field 'spicyType'");

		// The minus control, count text and plus control are bound here. OrderConfimeAdapter
		// attaches its click listeners to the two LinearLayouts.
		target.foodNumSub = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.foodNumSub,
						"field 'foodNumSub'"), R.id.foodNumSub, "field 'foodNumSub'");
		target.foodTotalNum = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.foodTotalNum,
						"field 'foodTotalNum'"), R.id.foodTotalNum, "field 'foodTotalNum'");
		target.foodNumAdd = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.foodNumAdd,
						"field 'foodNumAdd'"), R.id.foodNumAdd, "field 'foodNumAdd'");
	
		// No castView is needed here, because the field's declared type is View itself.
		target.dividerBootom=(View)finder.findRequiredView(source,R.id.dividerBootom,"field 'dividerBootom'");
	}

	/**
	 * Nulls the eight fields set in inject, so any new field must be added to both methods.
	 */
	@Override
	public void reset(T target) {
		target.auntAvatar = null;
		target.aunntName = null;
		target.foodtypeName = null;
		target.spicyType = null;
		target.foodNumSub = null;
		target.foodTotalNum = null;
		target.foodNumAdd = null;
		
		target.dividerBootom=null;
	}
}
