/*
 * Shows one row per AuntStock in a BaseAdapter list, each with the chosen count and the remaining
 * day stock. getView recycles rows by keeping a ViewHolder in the row's tag, and rebinds every
 * field on each call, including the alternating background.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravavio.model.AuntStock;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

public class OrderCheckStockListViewAdapter extends BaseAdapter {

    private List<AuntStock> stocks;

    private Context context;

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn before stocks is set.
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public Object getItem(int position) {
        return stocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderCheckStockListViewAdapter.ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder rides in the tag
        // so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.md_list_order_checkstock_item, null);
            holder = new OrderCheckStockListViewAdapter.ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderCheckStockListViewAdapter.ViewHolder) convertView.getTag();
        }

        // Even positions get row_bg_even and odd ones row_bg_odd. This runs on every bind because
        // a recycled row keeps the color of its last position.
        if (position % 2 == 0) {
            holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.row_bg_even));
        } else {
            holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.row_bg_odd));
        }

        AuntStock stock = stocks.get(position);
        // Every field except the day stock comes from the stock's Trip. The two count texts wrap
        // their numbers in a fixed prefix and suffix.
        ImageLoader.getInstance().displayImage(stock.getTrip().getAuntAvator(), holder.auntAvatar);
        holder.chooseNum.setText("已选" + stock.getTrip().getCount() + "份");
        holder.auntNickname.setText(stock.getTrip().getAuntName());
        holder.onlyLeft.setText("只剩" + stock.getDayStock() + "份");
        return convertView;
    }

    static class ViewHolder {

        final OrderCheckStockListViewAdapter adapter;
        @InjectView(R.id.auntAvatar)
        CircleImageView auntAvatar;
        @InjectView(R.id.auntNickname)
        AppCompatTextView auntNickname;
        @InjectView(R.id.chooseNum)
        AppCompatTextView chooseNum;
        @InjectView(R.id.onlyLeft)
        AppCompatTextView onlyLeft;
        @InjectView(R.id.confirm_dialog_confirm_line)
        LinearLayout confirmDialogConfirmLine;

        ViewHolder(final OrderCheckStockListViewAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }

    }
}
