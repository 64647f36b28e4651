package com.bravavio.material.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.material.model.DeliveryUser;

import java.util.List;

/**
 * Row 0 is a header and each later row is one DeliveryUser. View type 0 is the header and 1 is an
 * item.
 */
public class AddressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The listener is static, so every instance shares it and the latest assignment wins.
     */
    private Activity activity;

    static AddressSelectListener listener;
    private int mode;

    public AddressManagerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list shows no rows, not even the header. An empty list shows only the header.
     */
    @Override
    public int getItemCount() {
        // one extra row for the header
        return deliveryUsers == null ? 0 : deliveryUsers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AddressManagerAdapter$ViewHolderItem(LayoutInflater.from(parent.getContext())
                    .inflate(2130903170, parent, false));
        } else if (viewType == 0) {
            return new AddressManagerAdapter$ViewHolderHeader(LayoutInflater.from(parent.getContext())
                    .inflate(2130903169, parent, false));
        }
        // Only view types 0 and 1 are valid.
        throw new RuntimeException("Could not inflate layout");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddressManagerAdapter$ViewHolderItem && position != 0) {
            // The header shifts items by one, so position 1 reads index 0.
            final DeliveryUser user = deliveryUsers.get(position - 1);
            ((AddressManagerAdapter$ViewHolderItem) holder).consignee.setText(user.getConsignee());
            ((AddressManagerAdapter$ViewHolderItem) holder).mobile.setText(user.getMobile());
            // Null city, business, building or content parts are skipped.
            StringBuilder address = new StringBuilder();
            String cityName = user.getCityName();
            String businessName = user.getBusinessName();
            String buildName = user.getBuildName();
            if (cityName != null) {
                address.append(cityName);
            }
            if (businessName != null) {
                address.append(businessName);
            }
            if (buildName != null) {
                address.append(buildName);
            }
            if (user.getContent() != null) {
                address.append(user.getContent());
            }
            ((AddressManagerAdapter$ViewHolderItem) holder).content.setText(address.toString());

            // Mode 124 hides the edit icon and 123 shows it. Any other mode leaves the recycled
            // holder's previous visibility.
            if (mode == 124) {
                ((AddressManagerAdapter$ViewHolderItem) holder).modifyDetailAddress.setVisibility(View.GONE);

            } else if (mode == 123) {
                ((AddressManagerAdapter$ViewHolderItem) holder).modifyDetailAddress.setVisibility(View.VISIBLE);

            }
        } else if (holder instanceof AddressManagerAdapter$ViewHolderHeader && position == 0 && holder.getItemViewType() == 0) {
            // The header text depends on whether at least one address exists.
            if (deliveryUsers != null && deliveryUsers.size() > 0) {
                ((AddressManagerAdapter$ViewHolderHeader) holder).addressRecycleHeader.setVisibility(View.VISIBLE);
                ((AddressManagerAdapter$ViewHolderHeader) holder).addressAddTips.setText("请选择送餐地址");
            } else {
                ((AddressManagerAdapter$ViewHolderHeader) holder).addressRecycleHeader.setVisibility(View.INVISIBLE);
                ((AddressManagerAdapter$ViewHolderHeader) holder).addressAddTips.setText("请先完善送餐明细地址");
            }

        }
    }

    private List<DeliveryUser> deliveryUsers;

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the previous one kept. Nothing is notified here.
     */
    public void setDeliveryUsers(List<DeliveryUser> deliveryUsers) {
        if (deliveryUsers != null) {
            this.deliveryUsers = deliveryUsers;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
