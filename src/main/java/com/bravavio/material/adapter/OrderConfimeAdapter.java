/*
 * RecyclerView adapter for the order-confirmation list, with one row per Trip. setTrips supplies
 * the list. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder.
 * bindHolder shows the avatar, the names and a spice label chosen from spicytype, along with the
 * current count. It also shows a bottom divider only on the last row. The minus and plus controls
 * get fresh listeners on each bind, and each listener receives this adapter, the holder and the
 * position. setListener writes a static field, so the value is shared across all instances.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravavio.R;
import com.bravavio.db.Trip;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class OrderConfimeAdapter extends RecyclerView.Adapter {
    private List<Trip> trips;
    private Context context;
    /**
     * Static field shared by every instance. setListener assigns it through an instance.
     */
    static ConfirmActionListener listener;
   
    public OrderConfimeAdapter(Context  context) {
        // The field is always null in a new instance, so the context passed in is always stored.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return trips == null ? 0 : trips.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    	bindHolder((ViewHolder)viewHolder, i);
    }

    public void bindHolder(ViewHolder holder, final int position){
    	// Only the last row shows its divider. With 3 trips, position 2 is VISIBLE and positions 0
    	// and 1 are INVISIBLE. INVISIBLE still keeps the divider's space in the layout.
    	if (position == trips.size()-1) {
            holder.dividerBootom.setVisibility(View.VISIBLE);
        } else {
            holder.dividerBootom.setVisibility(View.INVISIBLE);
        }

        Trip trip = trips.get(position);

        ImageLoader.getInstance().displayImage(trip.getAuntAvator(), holder.auntAvatar);
        holder.aunntName.setText(trip.getAuntName());
        holder.foodtypeName.setText(trip.getFoodName());
        // A spicytype of 1 gets the first label, and any other value gets the second.
        if (trip.getSpicytype() == 1) {
            holder.spicyType.setText("清淡");
        } else {
            holder.spicyType.setText("香辣");
        }

        // Concatenating with "" passes text. setText with a bare int would treat the count as a
        // string resource id.
        holder.foodTotalNum.setText(""+trip.getCount());

        int count = trip.getCount();

        // Listeners are replaced on each bind and hold the position from that bind.
        holder.foodNumSub.setOnClickListener(new TripSubClickListener(this, holder, position));
        holder.foodNumAdd.setOnClickListener(new TripAddClickListener(this, holder, position));

    }

    public void setListener(ConfirmActionListener listener) {
		this.listener = listener;
	}
    
    public void setTrips(List<Trip> trips) {
        this.trips = trips;
    }

    /**
     * The second argument receives the view type from onCreateViewHolder.
     */
    public ViewHolder createHolder(final ViewGroup parent, int position) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderconfirm_adapterview, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.aunt_avatar)
        CircleImageView auntAvatar;

        @InjectView(R.id.aunt_name)
        AppCompatTextView aunntName;

        @InjectView(R.id.foodtypeName)
        AppCompatTextView foodtypeName;

        @InjectView(R.id.spicytype)
        AppCompatTextView spicyType;

        @InjectView(R.id.foodNumSub)
        LinearLayout foodNumSub;

        @InjectView(R.id.foodTotalNum)
        AppCompatTextView foodTotalNum;

        @InjectView(R.id.foodNumAdd)
        LinearLayout foodNumAdd;

        @InjectView(R.id.dividerBootom)
        View dividerBootom;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the eight annotated fields from itemView, so they are null before this call.
            ButterKnife.inject(this, itemView);
        }


    }
}
