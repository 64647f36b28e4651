/*
 * ListView adapter that shows one row per AuntStock. Each row has the avatar, nickname and chosen
 * count from the stock's trip, plus the day stock that is left. getView reuses the row it is given
 * and stores a ViewHolder in the row's tag. Rows alternate between two background colours by
 * position.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bravavio.R;
import com.bravavio.model.AuntStock;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 下单确认食材库存
 * */
public class OrderCheckStockListViewAdapter extends BaseAdapter {
	private List<AuntStock> stocks;
	private Context context;

	/**
	 * Keeps the list and context as given. The context is used for inflating rows and for reading
	 * colours.
	 */
	public OrderCheckStockListViewAdapter(Context context, List<AuntStock> stocks) {
		this.stocks = stocks;
		this.context = context;
	}

	public int getCount() {
		// A null list counts as zero rows.
		return stocks == null ? 0 : stocks.size();
	}

	public Object getItem(int position) {
		return stocks.get(position);
	}

	public long getItemId(int position) {
		// The position is used as the row id, so ids change whenever the list order changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating with a null root means the layout's own root layout params are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.confirm_check_stock_layout, null);
			holder = new ViewHolder(this, convertView);
			// The tag carries the holder, so a recycled row skips the view lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Even positions get the light colour and odd ones the deep colour: 0 is light and 1 is
		// deep. The colour is set on every call, because a recycled row still holds the colour
		// from its last position.
		if (position % 2 == 0) {
			holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.colorItemLight));
		} else {
			holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.colorItemDeep));
		}
		AuntStock stock = stocks.get(position);

        // stock.getTrip() must be non-null for each row.
        ImageLoader.getInstance().displayImage(stock.getTrip().getAuntAvator(), holder.auntAvatar);
		holder.chooseNum.setText("已选"+stock.getTrip().getCount()+"份");
        holder.auntNickname.setText(stock.getTrip().getAuntName());
		holder.onlyLeft.setText("只剩"+stock.getDayStock()+"份");
		return convertView;
	}

	static class ViewHolder {

		/**
		 * Holds the adapter that created this holder.
		 */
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
	
		ViewHolder(OrderCheckStockListViewAdapter adapter, View parent) {
			this.adapter = adapter;
			ButterKnife.inject(this, parent);
		}
	}
}
