/*
 * Backs a RecyclerView list of orders, reporting a footer to its base class and binding each
 * OrderList to a myorder_listview_item row. setOrders must be given a non-null list before the
 * list is laid out, because getDataCount reads its size directly. bindItemViewHolder writes the
 * time, a lunch or dinner label and icon, the portion count and the total price. It then styles
 * the action button by order status and attaches click listeners built from this adapter and the
 * row position.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.TimeFormatUtil;
import com.bravavio.R;
import com.bravavio.model.OrderList;
import com.bravavio.util.TimeSlotUtil;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 我的订单列表适配器
 */
public class OrderMyAdapter extends BaseFooterRecyclerViewAdapter{

    /**
     * The orders field is static, so every instance shares it. Setting the orders through one
     * adapter changes them for all instances.
     */
    private Context context;
    private static List<OrderList> orders;
    OrderActionListener listener;

    public OrderMyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean isFooterShown() {
        // A constant true, so the footer is requested whatever the data count.
        return true;
    }

    @Override
    public int getDataCount() {
        return orders.size();
    }

    @Override
    public int getDataItemType(int position) {
        // Every data row reports view type 0, so createItemViewHolder ignores viewType and
        // inflates the same layout each time.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // without adding the view; RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.myorder_listview_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Holders of any other type are left untouched, and an empty or null list binds nothing.
        if (viewHolder instanceof ViewHolder) {

            if (orders != null && orders.size() > 0) {

                OrderList order = orders.get(position);

                // starttime, taketime and endtime must be decimal integer strings, or parseInt
                // throws NumberFormatException. A start of 0 or less means only the take time is
                // used: it alone is shown and it alone decides lunch or dinner. For example,
                // starttime "0" uses taketime for both.
                int startTime = Integer.parseInt(order.getStarttime());

                if(startTime <= 0){
                    ((ViewHolder)viewHolder).myorderItemTime.setText(TimeFormatUtil.formatTime(Integer.parseInt(order.getTaketime())));

                    if (TimeSlotUtil.isBeforeCutoff(order.getTaketime())){
                        ((ViewHolder)viewHolder).orderTimeLogo.setImageResource(R.drawable.tu_myorder_1);
                        ((ViewHolder)viewHolder).myorderItemType.setText("午饭");
                    }else{
                        ((ViewHolder)viewHolder).orderTimeLogo.setImageResource(R.drawable.tu_myorder_2);
                        ((ViewHolder)viewHolder).myorderItemType.setText("晚饭");
                    }

                }else {

                    // With a positive start, the text is the formatted start, two dashes, then the
                    // end formatted by formatEndTime. The end time, not the start, picks lunch or
                    // dinner.
                    String starttime = TimeFormatUtil.formatTime(Integer.parseInt(order.getStarttime()));
                    String endtime = TimeFormatUtil.formatEndTime(Integer.parseInt(order.getEndtime()));
                    StringBuilder time = new StringBuilder();
                    time.append(starttime);
                    time.append("--");
                    time.append(endtime);

                    ((ViewHolder)viewHolder).myorderItemTime.setText(time.toString());

                    if (TimeSlotUtil.isBeforeCutoff(order.getEndtime())) {
                        ((ViewHolder) viewHolder).orderTimeLogo.setImageResource(R.drawable.tu_myorder_1);
                        ((ViewHolder) viewHolder).myorderItemType.setText("午饭");

                    } else {
                        ((ViewHolder) viewHolder).orderTimeLogo.setImageResource(R.drawable.tu_myorder_2);
                        ((ViewHolder) viewHolder).myorderItemType.setText("晚饭");
                    }
                }

                ((ViewHolder)viewHolder).myorderItemCount.setText(order.getNum() + "份");
                ((ViewHolder)viewHolder).myorderItemTotalprice.setText(order.getTotalprice()+"元");

                // 根据订单状态和 is_expired 字段显示评论按钮是否可点击
                if (ResponseUtil.isEqual("1", order.getStatus())) {

                    // With status 1, is_expired "1" gives a disabled 已过期 (expired) button.
                    // Otherwise the button is enabled, reads 去付款 (go pay) and gets an
                    // OrderPrimaryActionListener for this position. Statuses 2, 3 and 4 give a
                    // disabled 去评价 (review) button, and any other status gets the disabled expired
                    // style. Each branch sets background, text colour, text and enabled state, so
                    // a recycled holder does not keep the previous row's look.
                    if (ResponseUtil.isEqual(order.getIs_expired(), "1")) {
                        ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_no);
                        ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.lin_notice_bg_color));
                        ((ViewHolder) viewHolder).myorderItemComment.setText("已过期");
                        ((ViewHolder) viewHolder).myorderItemComment.setEnabled(false);
                    }else{
                        ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_yes);
                        ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.lin_taste_dialog_title_color));
                        ((ViewHolder) viewHolder).myorderItemComment.setText("去付款");
                        ((ViewHolder) viewHolder).myorderItemComment.setEnabled(true);

                        ((ViewHolder)viewHolder).myorderItemComment.setOnClickListener(new OrderPrimaryActionListener(this, position));
                    }

                } else if (ResponseUtil.isEqual("2", order.getStatus())) {
                    ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_comment);
                    ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.order_red_text_color));
                    ((ViewHolder) viewHolder).myorderItemComment.setText("去评价");
                    ((ViewHolder) viewHolder).myorderItemComment.setEnabled(false);

                } else if (ResponseUtil.isEqual("3", order.getStatus())) {
                    ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_comment);
                    ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.order_red_text_color));
                    ((ViewHolder) viewHolder).myorderItemComment.setText("去评价");
                    ((ViewHolder) viewHolder).myorderItemComment.setEnabled(false);

                } else if (ResponseUtil.isEqual("4", order.getStatus())) {
                    ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_comment);
                    ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.order_red_text_color));
                    ((ViewHolder) viewHolder).myorderItemComment.setText("去评价");
                    ((ViewHolder) viewHolder).myorderItemComment.setEnabled(false);

                } else {
                    ((ViewHolder) viewHolder).myorderItemComment.setBackgroundResource(R.drawable.btn_order_no);
                    ((ViewHolder) viewHolder).myorderItemComment.setTextColor(context.getResources().getColor(R.color.lin_notice_bg_color));
                    ((ViewHolder) viewHolder).myorderItemComment.setText("已过期");
                    ((ViewHolder) viewHolder).myorderItemComment.setEnabled(false);
                }

                // The whole row gets an OrderSecondaryActionListener built from this adapter and
                // the bound position, replacing any listener a recycled row carried.
                viewHolder.itemView.setOnClickListener(new OrderSecondaryActionListener(this, position));
            }

        }

    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument is ignored and the previous list is kept. A non-null list replaces the
     * stored one, and no notify call is made here.
     */
    public void setOrders(List<OrderList> orders) {
        if (orders != null) {
            this.orders = orders;
        }
    }

    /**
     * Holds the row's views, which ButterKnife.inject binds in the constructor through the
     * matching view injector.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.myorder_item_line)
        LinearLayout myorderItemLine;
        @InjectView(R.id.order_time_logo)//tu_myorder_1, tu_myorder_2
        ImageView orderTimeLogo;
        @InjectView(R.id.myorder_item_time)
        TextView myorderItemTime;
        @InjectView(R.id.myorder_item_type)//"午饭" OR "晚饭"
        TextView myorderItemType;
        @InjectView(R.id.myorder_item_content)
        TextView myorderItemContent;
        @InjectView(R.id.myorder_item_count)
        TextView myorderItemCount;
        @InjectView(R.id.myorder_item_totalprice)
        TextView myorderItemTotalprice;
        @InjectView(R.id.myorder_item_comment)
        TextView myorderItemComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
