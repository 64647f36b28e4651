/*
 * Feeds a ListView with one row per NewMytastdata item, inflating single_list_item_right once per
 * row and caching the bound views in a ViewHolder kept as the view's tag. Recycled rows skip
 * inflation and lookups. getView restyles the row on every call: background by row parity, bottom
 * divider hidden, colour and label chosen by spicy type, then title, nickname and count.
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
import com.bravavio.model.NewMytastdata;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 仅执行View初始化和填充数据工作
 */
public class OrderDetailListViewAdapter extends BaseAdapter {

    private List<NewMytastdata> items = null;

    private Context context;

    public OrderDetailListViewAdapter(Context context, List<NewMytastdata> items) {

        this.items = items;

        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; ListView asks only for positions below this count, so
        // getItem and getView index the list without a null check.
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

        if (convertView == null) {
            // The tag set here is what the else branch reads back when a row is reused; with a
            // null parent the layout root's own layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.single_list_item_right, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder)convertView.getTag();

        // Even positions get lin_savor_bg_color and odd ones lin_taste_bg_color, so rows 0, 2 and
        // 4 share one shade. Both branches set the colour because a recycled row keeps its
        // previous one.
        if (position % 2 == 0) {
            viewHolder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.lin_savor_bg_color));
        } else {
            viewHolder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(R.color.lin_taste_bg_color));
        }

        viewHolder.dividerBootom.setVisibility(View.GONE);

        NewMytastdata item = items.get(position);

        // Spicy type 1 selects order_red_text_color and the label 不辣 (not spicy); any other value,
        // such as 0, gets lin_taste_dialog_title_color and 辣 (spicy).
        if(item.getSpicytype() == 1){
            viewHolder.linearBg.setBackgroundColor(context.getResources().getColor(R.color.order_red_text_color));
        }else{
            viewHolder.linearBg.setBackgroundColor(context.getResources().getColor(R.color.lin_taste_dialog_title_color));
        }

        viewHolder.foodtypeName.setText(item.getTitle());
        viewHolder.spicyType.setVisibility(View.VISIBLE);
        String spycy = item.getSpicytype() == 1 ? "不辣" : "辣";
        viewHolder.spicyType.setText(spycy);
        viewHolder.auntNickname.setText(item.getNickname());
        // The count is followed by 份, so a count of 3 reads 3份.
        viewHolder.foodTotalNum.setText(item.getCount() + "份");

        return convertView;
    }

    static class ViewHolder{

        @InjectView(R.id.line_bg)
        View linearBg;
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

        ViewHolder(View view){

            ButterKnife.inject(this, view);
        }
    }
}
