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
 * Holds one row of the footer list. Its fields are filled by the generated injector.
 */
public class HotFoodTypeDetailBaseFooterAdapter$ViewHolder extends RecyclerView.ViewHolder {

	@InjectView(R.id.aunt_avatar)
	CircleImageView auntAvatar;
	
	@InjectView(R.id.aunt_name)
	AppCompatTextView aunntName;
	
	@InjectView(R.id.aunt_hometown)
	AppCompatTextView auntHometown;
	
	@InjectView(R.id.food_salecount)
	AppCompatTextView salecount;
	
	@InjectView(R.id.food_cmtcount)
	AppCompatTextView cmtcount;

	@InjectView(R.id.foodNumSub)
	LinearLayout foodNumSub;

	@InjectView(R.id.foodTotalNum)
	AppCompatTextView foodTotalNum;

	@InjectView(R.id.foodNumAdd)
	LinearLayout foodNumAdd;

	@InjectView(R.id.foodNumLine)
	LinearLayout foodNumLine;

	@InjectView(R.id.overstock)
	TextView overstock;

	@InjectView(R.id.orderTypeLayout)
	LinearLayout orderTypeLayout;

	
	public HotFoodTypeDetailBaseFooterAdapter$ViewHolder(View view) {
		super(view);
		// Injection must run before the listener calls below, because cmtcount is null until it
		// does.
		ButterKnife.inject(this, view);
		// Whole-row clicks and comment-count clicks get separate listeners, and each listener
		// receives this holder.
		view.setOnClickListener(new FooterItemClickListener(this));
		cmtcount.setOnClickListener(new CommentCountClickListener(this));
	}
}
