/*
 * Feeds a ListView with one row per NowMytastedata item from single_list_item_left, reusing rows
 * through a ViewHolder kept in the view's tag. Each getView call resets the inner line's layout
 * params, colours the background by row parity and hides the bottom divider and the spicy label.
 * It then writes price, title, nickname and count as text.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bravavio.R;
import com.bravavio.model.NowMytastedata;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 立即品尝适配器，仅执行初始化和数据填充操作
 */
public class OrderNowTasteDatalListViewAdapter extends BaseAdapter {

    private List<NowMytastedata> items = null;

    private Context context;

    public OrderNowTasteDatalListViewAdapter(Context context, List<NowMytastedata> items) {

        this.items = items;

        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; ListView asks getView only for positions below this count,
        // so the list is indexed without further checks.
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
        ViewHolder viewHolder;

        if(convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.single_list_item_left, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // New params are built on every bind, matching the parent both ways with 16-pixel left and
        // right margins; setMargins takes pixels, not density-scaled units.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll.setMargins(16,0,16,0);

        viewHolder.line.setLayoutParams(ll);

        // Even rows take lin_savor_bg_color and odd rows lin_taste_bg_color, so row 3 gets the
        // latter. Both branches run because a recycled row keeps its old colour.
        if (position % 2 == 0) {
            viewHolder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.lin_savor_bg_color));
        } else {
            viewHolder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.lin_taste_bg_color));
        }

        viewHolder.dividerBootom.setVisibility(View.GONE);

        NowMytastedata item = items.get(position);

        viewHolder.price.setText(String.valueOf(item.getPrice()));
        viewHolder.foodtypeName.setText(item.getTitle());
        viewHolder.auntNickname.setText(item.getNickname());
        // INVISIBLE rather than GONE keeps the label's space in the layout. The count is shown as
        // a bare number, such as 2, with no 份 suffix.
        viewHolder.spicyType.setVisibility(View.INVISIBLE);
        viewHolder.foodTotalNum.setText(String.valueOf(item.getCount()));

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.line)
        LinearLayout line;
        @InjectView(R.id.line_bg)
        View linearBg;

        @InjectView(R.id.price)
        AppCompatTextView price;
        @InjectView(R.id.foodtype_name)
        AppCompatTextView foodtypeName;
        @InjectView(R.id.spicy_type)
        AppCompatTextView spicyType;
        @InjectView(R.id.aunt_nickname)
        AppCompatTextView auntNickname;
        @InjectView(R.id.food_totalNum)
        AppCompatTextView foodTotalNum;

        @InjectView(R.id.confirm_dialog_confirm_line)
        LinearLayout confirmDialogConfirmLine;
        @InjectView(R.id.divider_bootom)
        View dividerBootom;

        ViewHolder(View view) {

            ButterKnife.inject(this, view);
        }
    }
}
