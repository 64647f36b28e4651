/*
 * RecyclerView adapter for an order confirmation list: a header, one row per Trip, and a footer
 * with delivery time, address, coupon, remark and payment controls. Data comes in through
 * bindOrderData and the setters. bindItem fills dish rows from trips and fills the footer from the
 * delivery fields and the chosen order's coupon. Footer taps go through small listener classes to
 * the static orderListener, and the remark EditText sends its text back through RemarkTextWatcher.
 * orderChoose and orderListener are static, so every instance shares them.
 */
package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.R;
import com.bravavio.db.Trip;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.OrderChoose;

import java.util.List;

public class OrderConfirmAdapter extends RecyclerView.Adapter {
    /**
     * A value of 1 shows the collapse icon and 2 shows the expand icon; any other value leaves
     * both icons as they are.
     */
    private int state = 1;
    private List<Trip> trips;
    private String deliveryPeriod;
    private String deliveryTime;
    private int couponCount = 0;

    private DeliveryLocal deliveryLocal;
    /**
     * Static, so it can be set through any instance. bindItem draws nothing while it is null.
     */
    private static OrderChoose orderChoose;
    /**
     * Static so the click listener classes can reach it without an adapter reference; the last
     * setOrderListener call on any instance wins.
     */
    static OrderConfirmListener orderListener;
    /**
     * Set by ItemSelectTouchListener from the remark field's tag.
     */
    private Integer selectedIndex = -1;
    private String remark;
    private RemarkTextWatcher remarkTextWatcher;

    @Override
    public int getItemCount() {
        // The header and footer add two items. Example: 3 trips give 5 items, with 0 the header, 1
        // to 3 the dishes and 4 the footer. A null list gives 0.
        return trips == null ? 0 : trips.size() + 2;
    }

    // 0: header, 1: dish row, 2: footer
    @Override
    public int getItemViewType(int position) {
        // trips must be non-null here; while it is null getItemCount returns 0, so no positions
        // are asked for.
        return (position == 0) ? 0 : (position > 0 && position <= trips.size()) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type decides both the layout and which views the holder looks up.
        return buildViewHolder(parent, viewType);
    }

    public void setItemVisibility(int state, OrderConfirmViewHolder holder) {
        switch (state) {
            case 1:
                holder.expandIcon.setVisibility(View.INVISIBLE);
                holder.collapseIcon.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.expandIcon.setVisibility(View.VISIBLE);
                holder.collapseIcon.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        OrderConfirmViewHolder holder = (OrderConfirmViewHolder) viewholder;
        bindItem(holder, i);
    }

    public void setOrderListener(OrderConfirmListener orderListener) {
        // This writes the static field, so it replaces the listener for every instance.
        this.orderListener = orderListener;
    }

    public void bindItem(OrderConfirmViewHolder holder, final int position) {
        // Nothing is bound until an order has been supplied, and the header has no content to
        // bind.
        if (OrderConfirmAdapter.orderChoose == null || position == 0)
            return;

        if (position > 0 && position <= trips.size()) {
            // Dish positions are shifted by one for the header, so position 1 shows trips.get(0).
            Trip trip = trips.get(position - 1);
            holder.foodNameView.setText(trip.getFoodName());
            holder.priceView.setText(String.valueOf(trip.getPrice()));
            holder.foodCountView.setText(String.valueOf(trip.getCount()));
            holder.auntNameView.setText(trip.getAuntName());
        } else if (position > trips.size()) {
            // A null or empty time shows the fixed prompt; a null or empty period clears its
            // label.
            if (getDeliveryTime() != null && getDeliveryTime().length() > 0)
                holder.deliveryTimeView.setText(getDeliveryTime());
            else
                holder.deliveryTimeView.setText("请选择送饭时间");
            if (getDeliveryPeriod() != null && getDeliveryPeriod().length() > 0)
                holder.deliveryPeriodView.setText(getDeliveryPeriod());
            else
                holder.deliveryPeriodView.setText("");

            if (OrderConfirmAdapter.orderChoose != null) {
                // The view-all link appears only when couponCount is greater than the number of
                // listed trips. Example: couponCount 5 with 3 trips shows it with 5 in the text; 3
                // with 3 trips hides it.
                if (couponCount > trips.size()) {
                    holder.viewAllView.setVisibility(View.VISIBLE);
                    holder.viewAllView.setText("查看全部" + couponCount + "份美味");
                    holder.viewAllView.setOnClickListener(new ViewAllClickListener(this, position));
                } else {
                    holder.viewAllView.setVisibility(View.GONE);
                }
            }

            if (getDeliveryLocal() != null) {
                StringBuilder sb = new StringBuilder();
                // The address line joins city, business name, building name (added only when both
                // the building id and the name are present) and street address, with no separator.
                sb.append(getDeliveryLocal().getCityName()).append(getDeliveryLocal().getBusinessName());
                if (getDeliveryLocal().getServbuilding_id() != null
                        && getDeliveryLocal().getBuildName() != null) {
                    sb.append(getDeliveryLocal().getBuildName());
                }

                if (getDeliveryLocal().getMobile() != null) {
                    holder.mobileView.setText(getDeliveryLocal().getMobile());
                }
                if (getDeliveryLocal().getConsignee() != null) {
                    holder.consigneeView.setText(getDeliveryLocal().getConsignee());
                }
                if (getDeliveryLocal().getAddress() != null) {
                    sb.append(getDeliveryLocal().getAddress());
                }
                holder.addressView.setText(sb.toString());
            }

            if (OrderConfirmAdapter.orderChoose != null) {
                CouponInfo couponInfo = OrderConfirmAdapter.orderChoose.getCouponinfo();
                if (couponInfo != null) {
                    // The coupon price must parse as a float. A price of zero or less hides the
                    // coupon row, as does a missing coupon; otherwise the price is shown followed
                    // by 元.
                    if (Float.parseFloat(couponInfo.getPrice()) > 0) {
                        holder.couponLayout.setVisibility(View.VISIBLE);
                        holder.couponTitleView.setText(couponInfo.getTitle());
                        holder.couponPriceView.setText(couponInfo.getPrice() + "元");
                        holder.couponLayout.setOnClickListener(new CouponClickListener(this, position));
                    } else {
                        holder.couponLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
            }


            // Listeners are rebuilt on every bind so each one carries this footer's position.
            holder.deliveryTimeLayout.setOnClickListener(new DeliveryTimeClickListener(this, position));
            holder.remarkLayout.setOnClickListener(new RemarkClickListener(this, position));

            holder.remarkEdit.setOnTouchListener(new ItemSelectTouchListener(this));

            // One watcher is shared across binds. Removing it before adding it again keeps a
            // rebound field from collecting duplicate watchers.
            if (remarkTextWatcher == null)
                remarkTextWatcher = new RemarkTextWatcher(this);
            holder.remarkEdit.removeTextChangedListener(remarkTextWatcher);
            holder.remarkEdit.addTextChangedListener(remarkTextWatcher);

            // The icons follow the state last passed to setState.
            setItemVisibility(state, holder);
            holder.addressLayout.setOnClickListener(new AddressClickListener(this, position));

            holder.paymentLayout.setOnClickListener(new PaymentClickListener(this, position));
        }
    }

    public void setDeliveryLocal(DeliveryLocal deliveryLocal2) {
        this.deliveryLocal = deliveryLocal2;
    }

    public void setOrderChoose(OrderChoose orderChoose) {
        this.orderChoose = orderChoose;
    }

    /**
     * A null order is ignored, and none of the other arguments are stored then. No refresh is
     * triggered here, so the caller must update the list.
     */
    public void bindOrderData(OrderChoose orderChoose, List<Trip> trips, String deliveryPeriod, String deliveryTime, int couponCount) {
        if (orderChoose == null)
            return;

        this.orderChoose = orderChoose;
        this.trips = trips;

        this.deliveryPeriod = deliveryPeriod;
        this.deliveryTime = deliveryTime;
        this.couponCount = couponCount;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Unlike the other setters, this one refreshes the list right away.
     */
    public void setDeliveryInfo(String deliveryTime, String deliveryPeriod) {
        this.deliveryTime = deliveryTime;
        this.deliveryPeriod = deliveryPeriod;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The parameter is the view type: 0 header, 1 dish, 2 footer. Any other value falls back to
     * the dish layout. Inflating with the parent but not attaching to it lets the parent's layout
     * params apply.
     */
    public OrderConfirmViewHolder buildViewHolder(ViewGroup parent, int state) {
        OrderConfirmViewHolder holder = null;
        View view = null;
        switch (state) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item, parent, false);
                holder = new OrderConfirmViewHolder(this, view, state);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item2, parent, false);
                holder = new OrderConfirmViewHolder(this, view, state);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item3, parent, false);
                holder = new OrderConfirmViewHolder(this, view, state);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item2, parent, false);
                holder = new OrderConfirmViewHolder(this, view, state);
                break;
        }
        return holder;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }


    public String getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public DeliveryLocal getDeliveryLocal() {
        return deliveryLocal;
    }

    /**
     * Takes effect only when the footer is next bound; this call triggers no refresh.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }
}
