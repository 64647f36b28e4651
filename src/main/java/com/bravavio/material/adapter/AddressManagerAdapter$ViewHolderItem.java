package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Item row for one delivery address, with click, long-click and edit handlers.
 */
public class AddressManagerAdapter$ViewHolderItem extends RecyclerView.ViewHolder {
    @InjectView(R.id.consignee) TextView consignee;
    @InjectView(R.id.mobile) TextView mobile;
    @InjectView(R.id.content) TextView content;
    @InjectView(R.id.modify_details_address) ImageView modifyDetailAddress;
    @InjectView(R.id.item_linear) View itemLinear;

    public AddressManagerAdapter$ViewHolderItem(View view) {
        super(view);
        // Injection has to come before the listeners, because the fields are null until then. Each
        // listener gets this holder.
        ButterKnife.inject(this, itemView);
        itemLinear.setOnClickListener(new ItemClickListener(this));
        itemLinear.setOnLongClickListener(new ItemLongClickListener(this));
        modifyDetailAddress.setOnClickListener(new ModifyClickListener(this));
    }
}
