/*
 * Lays out an order's dishes as a three-type list and gathers the footer's choices. setData and
 * the other setters only store state and notify nothing, so the caller rebinds afterwards, usually
 * the footer through refreshItem with the position a footer callback delivered. The remark lives
 * in the adapter, updated by a watcher on the footer's text field and read back with getRemark.
 * Footer taps go to the OrderItemListener from setListener, which has no null check, so it must be
 * set before the footer can be tapped.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.R;
import com.bravavio.db.Trip;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.material.model.OrderChoose;
import com.bravavio.model.CouponInfo;

import java.util.List;

/**
 * Order submit list: a header row, one row per Trip, and a footer holding the address, delivery
 * time, coupon, payment type and remark. Every footer action reports the footer's position, so the
 * caller can refresh that row with refreshItem.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OrderChoose orderChoose;
    private List<Trip> trips;
    private String startTime;
    private String endTime;
    private int totalCount;
    private DeliveryLocal deliveryLocal;
    /**
     * 1 => alipay 2 => wechat
     */
    private int paymentType = 1;
    /**
     * Starts empty and is replaced on each edit of the footer field, so getRemark still returns
     * the last text after the footer scrolls off screen.
     */
    private String remark = "";
    OrderItemListener listener;

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * trips are the rows shown; totalCount is the number of portions of the whole order. When it
     * is more than the rows shown, the footer offers to view them all. Nothing is notified here.
     */
    public void setData(OrderChoose orderChoose, List<Trip> trips, String startTime, String endTime, int totalCount) {
        this.orderChoose = orderChoose;
        this.trips = trips;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalCount = totalCount;
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public void setDeliveryLocal(DeliveryLocal deliveryLocal) {
        this.deliveryLocal = deliveryLocal;
    }

    public void setOrderChoose(OrderChoose orderChoose) {
        this.orderChoose = orderChoose;
    }

    /**
     * The delivery time chosen in the meal time dialog; an empty endTime shows a prompt instead.
     * Nothing is notified here.
     */
    public void setDeliveryTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Pass the position a footer callback received, after changing the state behind it, such as
     * the payment type or the delivery time.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Header and footer add two rows; with no trips set the list is empty.
        return trips == null ? 0 : trips.size() + 2;
    }

    // 0: header, 1: dish row, 2: footer
    @Override
    public int getItemViewType(int position) {
        // Reads trips.size() without a null check. That is safe only because, with trips null,
        // getItemCount is 0 and no position is asked for.
        return (position == 0) ? 0 : (position <= trips.size()) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_info_item3, parent, false);
        }
        OrderItemViewHolder holder = new OrderItemViewHolder(view, viewType);
        if (viewType == 2) {
            // Added once per footer holder, so rebinding does not stack watchers.
            holder.remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A single adapter field shared by every footer holder. Only one footer row
                    // exists, so it holds that row's text.
                    remark = editable.toString();
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        // With no orderChoose nothing is bound, the dish rows included. The header row never binds
        // anything.
        if (orderChoose == null || position == 0) {
            return;
        }
        if (position <= trips.size()) {
            // Subtracting one skips the header, so position 1 shows trips.get(0).
            Trip trip = trips.get(position - 1);
            holder.foodNameView.setText(trip.getFoodName());
            holder.priceView.setText(String.valueOf(trip.getPrice()));
            holder.foodCountView.setText(String.valueOf(trip.getCount()));
            holder.auntNameView.setText(trip.getAuntName());
            return;
        }

        // Example: totalCount 5 with 3 rows shown makes the link visible with the total 5. With
        // totalCount 3 it is hidden.
        if (totalCount > trips.size()) {
            holder.viewAllView.setVisibility(View.VISIBLE);
            holder.viewAllView.setText("查看全部" + totalCount + "份美味");
            // The footer's click handlers are rebuilt on every bind. Each captures this bind's
            // position, which is trips.size() + 1.
            holder.viewAllView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectTaste(position);
                }
            });
        } else {
            holder.viewAllView.setVisibility(View.GONE);
        }

        if (deliveryLocal != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(deliveryLocal.getCityName()).append(deliveryLocal.getBusinessName());
            // The building name is added only when both the building id and its name are present.
            if (deliveryLocal.getServbuilding_id() != null && deliveryLocal.getBuildName() != null) {
                sb.append(deliveryLocal.getBuildName());
            }
            // Mobile and consignee are set only when non-null. Otherwise the views keep whatever
            // text they held before.
            if (deliveryLocal.getMobile() != null) {
                holder.mobileView.setText(deliveryLocal.getMobile());
            }
            if (deliveryLocal.getConsignee() != null) {
                holder.consigneeView.setText(deliveryLocal.getConsignee());
            }
            if (deliveryLocal.getAddress() != null) {
                sb.append(deliveryLocal.getAddress());
            }
            // Built as city, business, building (if any), then address, with no separators. When
            // deliveryLocal is null the address view is left untouched.
            holder.addressView.setText(sb.toString());
        }
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectAddress(position);
            }
        });

        // A null startTime shows as empty text rather than as "null".
        holder.deliveryPeriodView.setText(startTime != null ? startTime : "");
        // A null or empty endTime shows the prompt asking the user to pick a time.
        if (endTime != null && endTime.length() > 0) {
            holder.deliveryTimeView.setText(endTime);
        } else {
            holder.deliveryTimeView.setText("请选择送饭时间");
        }
        holder.deliveryTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRequestOrderChoose(position);
            }
        });

        CouponInfo couponInfo = orderChoose.getCouponinfo();
        // The coupon row shows only for a price above zero. The price must be a numeric string,
        // since parseFloat throws on null or non-numeric text.
        if (couponInfo != null && Float.parseFloat(couponInfo.getPrice()) > 0) {
            holder.couponLayout.setVisibility(View.VISIBLE);
            holder.couponTitleView.setText(couponInfo.getTitle());
            holder.couponPriceView.setText(couponInfo.getPrice() + "元");
            holder.couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectCoupon(position);
                }
            });
        } else {
            holder.couponLayout.setVisibility(View.GONE);
        }

        // Any paymentType other than 1 or 2 hides both checks. INVISIBLE keeps their space, so the
        // rows do not shift.
        holder.alipayCheck.setVisibility(paymentType == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.wechatCheck.setVisibility(paymentType == 2 ? View.VISIBLE : View.INVISIBLE);
        holder.alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectAlipay(position);
            }
        });
        holder.wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectWechat(position);
            }
        });
    }
}
