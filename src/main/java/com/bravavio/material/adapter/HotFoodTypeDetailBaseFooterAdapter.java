/*
 * Adapter for a RecyclerView with a footer, listing AuntDetail entries. setDetails supplies the
 * list, createItemViewHolder inflates one row per entry, and bindItemViewHolder fills each row's
 * text and image. bindItemViewHolder also shows or hides the stock line and attaches click
 * listeners to the minus and plus controls. stockEditable decides which listener pair is used.
 * Each listener receives this adapter, the holder and the bound position. The row and
 * comment-count listeners are attached once, when the holder is built.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.material.model.AuntDetail;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class HotFoodTypeDetailBaseFooterAdapter extends BaseFooterRecyclerViewAdapter {
	/**
	 * Holds the list reference given to setDetails. It is null until then.
	 */
	private List<AuntDetail> details;
	/**
	 * Chooses the listener pair in bindItemViewHolder. Both branches show the stock line the same
	 * way.
	 */
	private boolean stockEditable;
	/**
	 * Static, so a single value is shared by every instance of this adapter.
	 */
	static FooterClickListener clickListener;

	/**
	 * Passes null to the base class constructor.
	 */
	protected HotFoodTypeDetailBaseFooterAdapter() {
		super(null);
	}

		@Override
		public int getItemCount() {
			// A null list counts as zero rows.
			return details == null ? 0 : details.size();
		}

		/**
		 * Stores the caller's list reference and makes no notify call of its own.
		 */
		public void setDetails(List<AuntDetail> details) {
			this.details = details;
		}

		@Override
		public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
			// Inflating with parent and attachToRoot false applies the parent's layout params,
			// while leaving the attaching to RecyclerView.
			final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footerdetail_adapterview, parent, false);
			return new ViewHolder(itemView);

		}

		@Override
		public void bindItemViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
			AuntDetail detail = details.get(position);
			ViewHolder holder = (ViewHolder) viewHolder;
	  		holder.aunntName.setText(detail.getNickname());
	  		ImageLoader.getInstance().displayImage(detail.getAvatar(), holder.auntAvatar);
	  		holder.auntHometown.setText(detail.getDishdesc());
	  		// Wraps the order count and the comment count in fixed text on each side.
	  		holder.salecount.setText("已订"+detail.getOrdercount()+"份");
	  		holder.cmtcount.setText(detail.getCmtcount()+"条评价");
			if (stockEditable) {
				String overstock = detail.getNoon_overstock();
				// getNoon_overstock must hold a decimal integer, or parseInt throws
				// NumberFormatException. For example, "0" or "-2" hides the line, while "5" shows
				// it with 5 inside the remaining-stock text.
				int totalStock = Integer.parseInt(overstock);
				if (totalStock <= 0)
					holder.foodNumLine.setVisibility(View.GONE);
				else {
					holder.foodNumLine.setVisibility(View.VISIBLE);
					holder.overstock.setText("剩余"+totalStock+"份");
				}
				// New listeners are built on every bind and replace the ones left from the
				// holder's previous row. Each one keeps the position it was bound at.
				holder.foodNumSub.setOnClickListener(new OrderFooterSubListener(this, holder, position));
				holder.foodNumAdd.setOnClickListener(new OrderFooterAddListener(this, holder, overstock, position));
			} else {
				String overstock = detail.getNoon_overstock();
				int totalStock = Integer.parseInt(overstock);
				if (totalStock <= 0)
					holder.foodNumLine.setVisibility(View.GONE);
				else {
					holder.foodNumLine.setVisibility(View.VISIBLE);
					holder.overstock.setText("剩余"+totalStock+"份");
				}
				// The fixed pair receives the raw overstock string as well. The editable minus
				// listener does not.
				holder.foodNumAdd.setOnClickListener(new OrderFooterAddFixedListener(this, holder, overstock, position));
				holder.foodNumSub.setOnClickListener(new OrderFooterSubFixedListener(this, holder, overstock, position));
			}
		}


		@Override
		public boolean hasFooter() {
			return true;
		}

		@Override
		public int getDataCount() {
			// Counts one extra slot beyond the entries: 3 details give 4. It needs setDetails to
			// have been given a non-null list.
			return details.size() + 1;
		}

		@Override
		public int getDataItemViewType(int position) {
			// Every data row uses view type 0.
			return 0;
		}
	

	public static class ViewHolder extends RecyclerView.ViewHolder {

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

	
		public ViewHolder(View view) {
			super(view);
			// Injection has to run before the next two lines, because cmtcount stays null until it
			// does.
			ButterKnife.inject(this, view);
			// A click anywhere on the row is handled separately from a click on the comment count.
			view.setOnClickListener(new FooterItemClickListener(this));
			cmtcount.setOnClickListener(new CommentCountClickListener(this));
		}
	}
}
