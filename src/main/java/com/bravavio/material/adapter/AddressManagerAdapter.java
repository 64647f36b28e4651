/*
 * Lists delivery addresses in a RecyclerView with one header row at position 0 and one row per
 * DeliveryUser after it, so user i sits at position i + 1. The header text depends on whether any
 * addresses exist, and the mode value decides whether rows show the edit icon. Click handling
 * lives on the view holders, and the select listener is a static field shared by all instances.
 */
package com.bravavio.material.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;

import com.bravavio.material.model.DeliveryUser;
import com.bravavio.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class AddressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The listener is static, so every instance shares it and the latest assignment wins.
     */
    private Activity activity;

    static AddressSelectListener listener;
    /**
     * Only 123 shows and 124 hides the edit icon; any other value leaves the icon as inflated or
     * as a recycled holder last had it.
     */
    private int mode;

    public AddressManagerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list gives zero rows, so not even the header shows; an empty list gives just the
     * header, and three users give four rows.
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

    /**
     * Type 1 inflates an address row and type 0 the header; any other type throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolderItem(LayoutInflater.from(parent.getContext())
                    .inflate(2130903170, parent, false));
        } else if (viewType == 0) {
            return new ViewHolderHeader(LayoutInflater.from(parent.getContext())
                    .inflate(2130903169, parent, false));
        }
        throw new RuntimeException("Could not inflate layout");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderItem && position != 0) {
            // Position 1 maps to index 0, position 2 to index 1, and so on.
            final DeliveryUser user = deliveryUsers.get(position - 1);
            ((ViewHolderItem) holder).consignee.setText(user.getConsignee());
            ((ViewHolderItem) holder).mobile.setText(user.getMobile());
            // Null city, business, building or content parts are skipped.
            StringBuilder address = new StringBuilder();
            // Parts are joined with no separator, so city "A", no business and building "B" give
            // "AB" ahead of the content.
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
            ((ViewHolderItem) holder).content.setText(address.toString());

            if (mode == 124) {
                ((ViewHolderItem) holder).modifyDetailAddress.setVisibility(View.GONE);

            } else if (mode == 123) {
                ((ViewHolderItem) holder).modifyDetailAddress.setVisibility(View.VISIBLE);

            }
        } else if (holder instanceof ViewHolderHeader && position == 0 && holder.getItemViewType() == 0) {
            // Reached only when the list is non-null, since a null list yields no rows; an empty
            // list hides the header title but keeps its space with INVISIBLE and asks the user to
            // fill in an address.
            if (deliveryUsers != null && deliveryUsers.size() > 0) {
                ((ViewHolderHeader) holder).addressRecycleHeader.setVisibility(View.VISIBLE);
                ((ViewHolderHeader) holder).addressAddTips.setText("请选择送餐地址");
            } else {
                ((ViewHolderHeader) holder).addressRecycleHeader.setVisibility(View.INVISIBLE);
                ((ViewHolderHeader) holder).addressAddTips.setText("请先完善送餐明细地址");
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
     * A null argument is ignored and the previous list kept; no change notification is sent, so
     * the caller must refresh the adapter.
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

    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.address_recycle_header) TextView addressRecycleHeader;
        @InjectView(R.id.address_add_tips) TextView addressAddTips;
        @InjectView(R.id.address_add) LinearLayout addressAdd;

        public ViewHolderHeader(View view) {
            super(view);
            // Injection must run before the click listener is set, since addressAdd is null until
            // inject fills it.
            ButterKnife.inject(this, view);
            addressAdd.setOnClickListener(new HeaderAddListener(this));
        }
    }

    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        @InjectView(R.id.consignee) TextView consignee;
        @InjectView(R.id.mobile) TextView mobile;
        @InjectView(R.id.content) TextView content;
        @InjectView(R.id.modify_details_address) ImageView modifyDetailAddress;
        @InjectView(R.id.item_linear) View itemLinear;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.inject(this, itemView);
            // Row taps and long presses go to itemLinear, and the edit icon has its own listener;
            // each listener is given this holder.
            itemLinear.setOnClickListener(new ItemClickListener(this));
            itemLinear.setOnLongClickListener(new ItemLongClickListener(this));
            modifyDetailAddress.setOnClickListener(new ModifyClickListener(this));
        }
    }
}
