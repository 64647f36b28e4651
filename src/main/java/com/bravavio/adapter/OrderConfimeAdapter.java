/*
 * Lists each Trip of an order in a RecyclerView, showing the aunt, the food, the price, the
 * remaining stock and the chosen count, with click listeners on subBtn and addBtn.
 * onCreateViewHolder and onBindViewHolder only delegate to inflateViewHolder and bindHolder, which
 * use one layout and one holder type for every row. Clicks go to a FoodDecreaseListener or
 * FoodIncreaseListener, created on each bind with this adapter, the holder and the position.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.db.Trip;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

public class OrderConfimeAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the last setCallback call on any instance sets the listener for all instances.
     */
    static FoodCountListener callback;
    private List<Trip> trips;
    private Context context;

    public OrderConfimeAdapter(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public int getItemCount() {
        return trips == null ? 0 : trips.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OrderConfimeAdapter.ViewHolder) holder, position);
    }

    public void bindHolder(OrderConfimeAdapter.ViewHolder holder, int position) {
        // Only the last row shows its bottom divider. Every other row, recycled ones included, is
        // reset to INVISIBLE, which keeps its space.
        if (position == trips.size() - 1) {
            holder.dividerBootom.setVisibility(View.VISIBLE);
        } else {
            holder.dividerBootom.setVisibility(View.INVISIBLE);
        }
        Trip trip = trips.get(position);
        ImageLoader.getInstance().displayImage(trip.getAuntAvator(), holder.auntAvatar);
        holder.aunntName.setText(trip.getAuntName());
        holder.foodtypeName.setText(trip.getFoodName());
        holder.priceTv.setText(trip.getPrice() + "元/份");
        // A negative curStock hides the label. Zero or above shows it in red, with the number
        // between a fixed prefix and suffix.
        if (trip.getCurStock() < 0) {
            holder.curstock.setVisibility(View.INVISIBLE);
        } else {
            holder.curstock.setVisibility(View.VISIBLE);
            holder.curstock.setTextColor(context.getResources().getColor(R.color.red));
            holder.curstock.setText("仅剩" + trip.getCurStock() + "份");
        }
        // Concatenating with an empty string passes a String, since TextView.setText with a bare
        // int would treat the count as a resource id.
        holder.foodTotalNum.setText("" + trip.getCount());
        // New listeners replace the old ones on each bind and keep the position of this bind.
        holder.subBtn.setOnClickListener(new FoodDecreaseListener(this, holder, position));
        holder.addBtn.setOnClickListener(new FoodIncreaseListener(this, holder, position));
    }

    public void setCallback(FoodCountListener callback) {
        OrderConfimeAdapter.callback = callback;
    }

    /**
     * Does not notify the adapter, so the caller decides when the RecyclerView redraws with the
     * new trips.
     */
    public void setTrips(List<Trip> trips) {
        this.trips = trips;
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    public OrderConfimeAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_foodtypeconfime_item,
                parent, false);
        OrderConfimeAdapter.ViewHolder holder = new OrderConfimeAdapter.ViewHolder(v);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.auntAvatar)
        CircleImageView auntAvatar;
        @InjectView(R.id.aunntName)
        AppCompatTextView aunntName;
        @InjectView(R.id.foodtypeName)
        AppCompatTextView foodtypeName;
        @InjectView(R.id.subBtn)
        LinearLayout subBtn;
        @InjectView(R.id.foodTotalNum)
        AppCompatTextView foodTotalNum;
        @InjectView(R.id.addBtn)
        LinearLayout addBtn;
        @InjectView(R.id.curstock)
        TextView curstock;
        @InjectView(R.id.divider_bootom)
        View dividerBootom;
        @InjectView(R.id.priceTv)
        AppCompatTextView priceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }
}
