/*
 * Binds the eleven view fields of HotFoodTypeDetailBaseFooterAdapter.ViewHolder to views in a row,
 * and clears them again. ButterKnife.inject(holder, view) reaches this class by its name and calls
 * inject. inject looks up each view by its numeric resource id, casts it to the field's type and
 * stores it on the holder. reset sets the same eleven fields back to null.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravavio.customview.CircleImageView;

@SuppressWarnings("WeakerAccess")
public class HotFoodTypeDetailBaseFooterAdapter$ViewHolder$$ViewInjector<T extends HotFoodTypeDetailBaseFooterAdapter.ViewHolder>
		implements ButterKnife.Injector<T> {

	/**
	 * The source must contain a view for every id below. findRequiredView fails on the first
	 * missing id, and castView fails when a view is not the declared type. The quoted field name
	 * is the text each failure reports.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// The id given to findRequiredView and the one given to castView must stay identical, so
		// that a failure names the right view.
		target.auntAvatar = (CircleImageView) finder.castView(
				(View) finder.findRequiredView(source, 2131362092,
						"field 'auntAvatar'"), 2131362092, "field 'auntAvatar'");
		target.aunntName = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362222,
						"field 'aunntName'"), 2131362222, "field 'aunntName'");
		target.auntHometown = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362227,
						"field 'auntHometown'"), 2131362227, "field 'auntHometown'");
		target.salecount = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362132,
						"field 'salecount'"), 2131362132, "field 'salecount'");
		target.cmtcount = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362228,
						"field 'cmtcount'"), 2131362228, "field 'cmtcount'");

		// The minus control, count text and plus control are bound here. The adapter attaches its
		// click listeners to the two LinearLayouts.
		target.foodNumSub = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, 2131362176,
						"field 'foodNumSub'"), 2131362176, "field 'foodNumSub'");
		target.foodTotalNum = (AppCompatTextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362177,
						"field 'foodTotalNum'"), 2131362177, "field 'foodTotalNum'");
		target.foodNumAdd = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, 2131362178,
						"field 'foodNumAdd'"), 2131362178, "field 'foodNumAdd'");

		// foodNumLine is the container the adapter hides when the remaining stock is zero or less.
		// overstock is the text inside it that shows the remaining amount.
		target.foodNumLine = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, 2131362175,
						"field 'foodNumLine'"), 2131362175, "field 'foodNumLine'");
		target.overstock = (TextView) finder.castView(
				(View) finder.findRequiredView(source, 2131362229,
						"field 'overstock'"), 2131362229, "field 'overstock'");

		target.orderTypeLayout= (LinearLayout)finder.castView(
				(View) finder.findRequiredView(source,2131362240,"field 'orderTypeLayout'"),2131362240,"field 'orderTypeLayout'");
	}

	/**
	 * Every field assigned in inject is nulled here. When a field is added to the holder, it has
	 * to be added to both methods.
	 */
	@Override
	public void reset(T target) {
		target.auntAvatar = null;
		target.aunntName = null;
		target.auntHometown = null;
		target.salecount = null;
		target.cmtcount = null;
		target.foodNumSub = null;
		target.foodTotalNum = null;
		target.foodNumAdd = null;
		target.foodNumLine = null;
		target.overstock = null;
		target.orderTypeLayout=null;
		
	}
}
