/*
 * Shows the user's orders in a RecyclerView, one row per OrderList entry, with a footer that
 * hasFooter always requests. It supplies BaseFooterRecyclerViewAdapter with row holders, binding,
 * a data count and a single view type. bindItemViewHolder fills the time, meal type, count, price
 * and status button, and sends button and row clicks to the static callback. setOrderList has to
 * supply a list before getDataCount runs, and setCallback has to run before a row is tapped,
 * because both fields start null.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lee.devislib.util.DateUtil;
import com.lee.devislib.util.StringUtil;
import com.bravavio.material.model.OrderList;
import com.bravavio.util.TimeSlotUtil;
import com.bravavio.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 我的订单adapter
 * 
 */
public class OrderMyAdapter extends BaseFooterRecyclerViewAdapter {

	/**
	 * The callback is static, so all instances share the last callback set on any of them.
	 */
	private Context context;
	/**
	 * Receives startPayment from the pay button and openOrderDetail from row clicks, each with the
	 * position captured when the row was bound.
	 */
	static OrderActionListener callback;
	private List<OrderList> orderList;

	/**
	 * Context is kept for reading colors while binding; the order list stays null until
	 * setOrderList is called.
	 */
	public OrderMyAdapter(Context context){
		super(context);
		this.context = context;
	}

	public void setCallback(OrderActionListener callback){
		this.callback = callback;
	}

	/**
	 * A null argument is ignored and the current list is kept, so passing null cannot clear the
	 * rows.
	 */
	public void setOrderList(List<OrderList> orderList) {
		if (orderList != null) {
			this.orderList = orderList;
		}
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent with attachToRoot false, so the row takes its layout params
		// from the RecyclerView, which attaches the row itself.
		View v = LayoutInflater.from(parent.getContext()).inflate(2130903184, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder vh, final int position) {
		// Any other holder type is left untouched, and a null or empty list binds nothing.
		if(vh instanceof ViewHolder) {
			if (orderList != null && orderList.size() > 0) {
				OrderList myorderitem = orderList.get(position);
				// Times arrive as numeric strings, and a non-numeric value throws
				// NumberFormatException here. A start of 0 or less means there is no range:
				// starttime "0" shows only the take time, while "1200" shows a start--end range.
				int startTime = Integer.parseInt(myorderitem.getStarttime());
				if (startTime <= 0) {
					((ViewHolder) vh).myorderItemTime.setText(DateUtil.formatTime(Integer.parseInt(myorderitem.getTaketime())));
					// Lunch or dinner is decided by TimeSlotUtil.isBeforeCutoff, on the take time
					// here and on the end time in the range branch, never on the start time.
					if (TimeSlotUtil.isBeforeCutoff(myorderitem.getTaketime())) {
						((ViewHolder) vh).orderTimeLogo.setImageResource(2130837664);
						((ViewHolder) vh).myorderItemType.setText("午饭");
					} else {
						((ViewHolder) vh).orderTimeLogo.setImageResource(2130837663);
						((ViewHolder) vh).myorderItemType.setText("晚饭");
					}
				} else {
					// Start and end go through different DateUtil formatters and are joined with
					// "--".
					String a = DateUtil.formatTime(startTime);
					String b = DateUtil.formatEndTime(Integer.parseInt(myorderitem.getEndtime()));
					((ViewHolder) vh).myorderItemTime.setText(a + "--" + b);
					if (TimeSlotUtil.isBeforeCutoff(myorderitem.getEndtime())) {
						((ViewHolder) vh).orderTimeLogo.setImageResource(2130837664);
						((ViewHolder) vh).myorderItemType.setText("午饭");
					} else {
						((ViewHolder) vh).orderTimeLogo.setImageResource(2130837663);
						((ViewHolder) vh).myorderItemType.setText("晚饭");
					}
				}

				((ViewHolder) vh).myorderItemCount.setText(myorderitem.getNum() + "份");
				((ViewHolder) vh).myorderItemTotalprice.setText(myorderitem.getTotalprice() + "元");

				// Status is compared as a string. "1" shows a pay or expired button depending on
				// is_expired; "2", "3" and "4" all get the same disabled 已完成 style; any other
				// value gets the disabled 已过期 style.
				if (StringUtil.isEquals("1", myorderitem.getStatus())) {
					// Only an is_expired of exactly "1" counts as expired; any other value leaves
					// the order payable.
					if (StringUtil.isEquals(myorderitem.getIs_expired(), "1")) {
						((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837733);
						((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131231094));
						((ViewHolder) vh).myorderItemComment.setText("已过期");
						((ViewHolder) vh).myorderItemComment.setEnabled(false);
					} else {
						((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837735);
						((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131231070));
						((ViewHolder) vh).myorderItemComment.setText("去付款");
						((ViewHolder) vh).myorderItemComment.setEnabled(true);
						((ViewHolder) vh).myorderItemComment.setOnClickListener(new View.OnClickListener() {
							// The pay listener is set only in this branch. The other branches
							// disable the button, which stops a listener left over from an earlier
							// bind from firing on a recycled row.
							@Override
							public void onClick(View v) {
								callback.startPayment(position);
							}
						});
					}
				} else if (StringUtil.isEquals("2", myorderitem.getStatus())) {
					((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837734);
					((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131230779));
					((ViewHolder) vh).myorderItemComment.setText("已完成");
					((ViewHolder) vh).myorderItemComment.setEnabled(false);
				} else if (StringUtil.isEquals("3", myorderitem.getStatus())) {
					((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837734);
					((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131230779));
					((ViewHolder) vh).myorderItemComment.setText("已完成");
					((ViewHolder) vh).myorderItemComment.setEnabled(false);
				} else if (StringUtil.isEquals("4", myorderitem.getStatus())) {
					((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837734);
					((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131230779));
					((ViewHolder) vh).myorderItemComment.setText("已完成");
					((ViewHolder) vh).myorderItemComment.setEnabled(false);
				} else {
					((ViewHolder) vh).myorderItemComment.setBackgroundResource(2130837733);
					((ViewHolder) vh).myorderItemComment.setTextColor(context.getResources().getColor(2131231094));
					((ViewHolder) vh).myorderItemComment.setText("已过期");
					((ViewHolder) vh).myorderItemComment.setEnabled(false);
				}

				// Replaced on every bind, so a row click passes the position this row was last
				// bound to.
				vh.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callback.openOrderDetail(position);
					}
				});
			}
		}
	}

	@Override
	public boolean hasFooter() {
		// A footer is requested whatever the data count is, including zero.
		return true;
	}

	@Override
	public int getDataCount() {
		// Reads the list directly, so setOrderList must already have supplied a non-null list.
		return orderList.size();
	}

	@Override
	public int getDataItemViewType(int position) {
		// Every data row has view type 0, which is why createItemViewHolder ignores viewType.
		return 0;
	}

	/**
	 * The constructor runs ButterKnife injection on the row view, filling these package-private
	 * fields through the matching ViewInjector.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

	    @InjectView(R.id.myorder_item_time) TextView myorderItemTime;
	    @InjectView(R.id.myorder_item_content) TextView myorderItemContent;
	    @InjectView(R.id.myorder_item_comment) TextView myorderItemComment;
	    @InjectView(R.id.myorder_item_line) LinearLayout myorderItemLine;
	    @InjectView(R.id.order_time_logo) ImageView orderTimeLogo;
	    @InjectView(R.id.myorder_item_type) TextView myorderItemType;
	    @InjectView(R.id.myorder_item_count) TextView myorderItemCount;
	    @InjectView(R.id.myorder_item_totalprice) TextView myorderItemTotalprice;


	    public ViewHolder(View view) {
	        super(view);
	        ButterKnife.inject(this, view);
	    }
	}
}
