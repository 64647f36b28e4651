/*
 * Lists the cart's Trip lines for the order dialog, reusing OrderDetailListViewAdapter's
 * ViewHolder to fill each row's dish name, spiciness, cook name and count. Rows alternate
 * background colours by position, and the side bar colour follows the spicy type.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravavio.R;
import com.bravavio.db.Trip;

import java.util.List;

/**
 * Cart lines (Trips) shown in the order dialog: dish, spiciness, cook and count.
 */
public class OrderShowDetailListAdapter extends BaseAdapter {
    private List<Trip> items;
    private Context context;

    public OrderShowDetailListAdapter(Context context, List<Trip> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailListViewAdapter.ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so layout parameters from the item layout's
            // root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.single_list_item_right, null);
            holder = new OrderDetailListViewAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailListViewAdapter.ViewHolder) convertView.getTag();
        }
        // Even positions get lin_savor_bg_color and odd ones lin_taste_bg_color, so rows 0 and 2
        // share a colour and row 1 differs.
        holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(
                position % 2 == 0 ? R.color.lin_savor_bg_color : R.color.lin_taste_bg_color));
        Trip trip = items.get(position);
        // Spicy type 1 is "不辣" with the red bar; any other value is "辣".
        holder.linearBg.setBackgroundColor(context.getResources().getColor(
                trip.getSpicytype() == 1 ? R.color.order_red_text_color : R.color.lin_taste_dialog_title_color));
        holder.foodtypeName.setText(trip.getFoodName());
        holder.spicyType.setText(trip.getSpicytype() == 1 ? "不辣" : "辣");
        holder.auntNickname.setText(trip.getAuntName());
        // Concatenating with an empty string turns the count into text for setText.
        holder.foodTotalNum.setText(trip.getCount() + "");
        return convertView;
    }
}
