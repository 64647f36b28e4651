/*
 * Feeds a RecyclerView with one header row followed by one row per DeliveryUser, so adapter
 * position p shows list entry p - 1. getItemViewType marks position 0 as type 0 and all others as
 * type 1, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder fills
 * either the header prompt or a row's consignee, mobile and joined address. The list and the
 * action listener are static fields, shared by every instance of the adapter. No rows appear until
 * setDeliveryUsers gives a non-null list, since a null list makes the count zero.
 */
package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.model.DeliveryUser;

import java.util.List;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravavio.R;
import butterknife.ButterKnife;
import butterknife.InjectView;
import android.support.v7.widget.AppCompatTextView;

/**
 * 配送地址管理器
 *
 */
public class AddressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance reads the same list. It stays null until setDeliveryUsers
     * receives a non-null list.
     */
    private static List<DeliveryUser> deliveryUsers;
    /**
     * Static listener shared by all instances of this adapter, set through
     * setAddressActionListener.
     */
    static OrderItemActionListener addressActionListener;
    /**
     * Set through setMode. onBindViewHolder compares it with 124 and 123 to decide whether the
     * modify view is made visible.
     */
    private int mode;

    // 是否是头部的标志
    private boolean isHeaderPosition(int position) {
        // Position 0 is always the header, whatever the list holds.
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header: a list of 3 gives 4 rows and an empty list gives
        // 1, the header alone. A null list gives 0, so not even the header is shown.
        return deliveryUsers == null ? 0 : deliveryUsers.size() + 1;// 加入了头部
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a data row; onCreateViewHolder branches on these same
        // two values.
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        RecyclerView.ViewHolder vh = null;
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.md_recycle_addressmanager_item, parent, false);
            vh = new AddressManagerAdapter.ViewHolderItem(v);
        } else if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.md_recycle_addressmanager_header, parent, false);
            vh = new AddressManagerAdapter.ViewHolderHeader(v);
        } else {
            // getItemViewType only returns 0 or 1, so any other type stops here with an exception.
            throw new RuntimeException("Could not inflate layout");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both the holder type and the position are checked, so a row holder is never bound to
        // position 0.
        if (viewHolder instanceof AddressManagerAdapter.ViewHolderItem && position != 0) {//item
            // Shifts by one to skip the header: position 1 reads list entry 0, and position 4
            // reads entry 3.
            final int dataPositon = position - 1;
            // Only the first data row shows its top line. Every later row hides it with INVISIBLE,
            // which still keeps its space in the layout.
            if (dataPositon == 0) {
                ((AddressManagerAdapter.ViewHolderItem) viewHolder).lineTop.setVisibility(View.VISIBLE);
            } else {
                ((AddressManagerAdapter.ViewHolderItem) viewHolder).lineTop.setVisibility(View.INVISIBLE);
            }
            // dataPositon is below the list size because getItemCount is size + 1 and the header
            // position was excluded above.
            DeliveryUser deliveryUser = deliveryUsers.get(dataPositon);
            ((AddressManagerAdapter.ViewHolderItem) viewHolder).consignee.setText(deliveryUser.getConsignee());
            ((AddressManagerAdapter.ViewHolderItem) viewHolder).mobile.setText(deliveryUser.getMobile());
            // Joins city, business, building and content with no separator, skipping any that are
            // null. For example, city A, a null business, building B and content C give "ABC".
            StringBuilder address = new StringBuilder();
            String cityName = deliveryUser.getCityName();
                String businessName = deliveryUser.getBusinessName();
                String buildName = deliveryUser.getBuildName();
                if (null != cityName) address.append(cityName);
                if (null != businessName) address.append(businessName);
                if (null != buildName) address.append(buildName);
                if (null != deliveryUser.getContent()) address.append(deliveryUser.getContent());
            ((AddressManagerAdapter.ViewHolderItem) viewHolder).content.setText(address.toString());
            // Only modes 124 and 123 set the modify view visible; for any other mode its
            // visibility is not touched here.
            if (mode == 124) {
                ((AddressManagerAdapter.ViewHolderItem) viewHolder).modifyDetailAddress.setVisibility(View.VISIBLE);
            } else if (mode == 123) {
               ((AddressManagerAdapter.ViewHolderItem) viewHolder).modifyDetailAddress.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof AddressManagerAdapter.ViewHolderHeader && position == 0 && viewHolder.getItemViewType() == 0) {//header
            // With at least one address, the header title is shown and the tip asks the user to
            // choose a delivery address. With none, the title is hidden and the tip asks them to
            // first complete a detailed delivery address.
            if (deliveryUsers != null && deliveryUsers.size() > 0) {
                ((AddressManagerAdapter.ViewHolderHeader) viewHolder).addressRecycleHeader.setVisibility(View.VISIBLE);
                ((AddressManagerAdapter.ViewHolderHeader) viewHolder).addressAddTips.setText("请选择送餐地址");
            } else {
                ((AddressManagerAdapter.ViewHolderHeader) viewHolder).addressRecycleHeader.setVisibility(View.INVISIBLE);
                ((AddressManagerAdapter.ViewHolderHeader) viewHolder).addressAddTips.setText("请先完善送餐明细地址");
            }
        }
    }

    public void setAddressActionListener(OrderItemActionListener addressActionListener) {
        // Writes the static field, so the listener replaces the one seen by every other instance
        // as well.
        this.addressActionListener = addressActionListener;
    }

    public void setDeliveryUsers(List<DeliveryUser> deliveryUsers) {
        // A null argument is ignored and the previous list is kept. Nothing is notified here, so
        // the view refreshes only when the caller notifies the adapter.
        if (deliveryUsers != null) {
            this.deliveryUsers = deliveryUsers;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setMode(int operation) {
        this.mode = operation;
    }

    /**
     * Holder for position 0, with a title, a tip line and an add-address area.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.addressRecycleHeader)
        TextView addressRecycleHeader;
        @InjectView(R.id.addressAddTips)
        TextView addressAddTips;
        @InjectView(R.id.addressAdd)
        LinearLayout addressAdd;

        public ViewHolderHeader(View v) {
            super(v);
            ButterKnife.inject(this, v);
            // The add area's click handler is built with this holder. It is wired once per
            // inflated header rather than on each bind.
            addressAdd.setOnClickListener(new AddressHeaderClickListener(this));
        }
    }

    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        @InjectView(R.id.lineTop)
        View lineTop;
        @InjectView(R.id.consignee)
        TextView consignee;
        @InjectView(R.id.mobile)
        TextView mobile;
        @InjectView(R.id.content)
        TextView content;
        @InjectView(R.id.modifyDetailAddress)
        AppCompatTextView modifyDetailAddress;
        @InjectView(R.id.item_linear)
        View itemLinear;
        @InjectView(R.id.deleteAddress)
        AppCompatTextView deleteAddress;

        /**
         * Holder for one address row. Its three click handlers are attached once here and receive
         * the holder, not a position.
         */
        public ViewHolderItem(View v) {
            super(v);
            // Injection must come before the setOnClickListener calls below, since they
            // dereference the injected fields.
            ButterKnife.inject(this, itemView);

            itemLinear.setOnClickListener(new AddressDeleteListener(this));
            modifyDetailAddress.setOnClickListener(new AddressEditListener(this));
            deleteAddress.setOnClickListener(new AddressDefaultListener(this));
        }
    }
}
