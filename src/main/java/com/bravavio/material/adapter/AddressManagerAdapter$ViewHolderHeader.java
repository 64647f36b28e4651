package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Header row holding the address-add control and a tips label.
 */
public class AddressManagerAdapter$ViewHolderHeader extends RecyclerView.ViewHolder {
    @InjectView(R.id.address_recycle_header) TextView addressRecycleHeader;
    @InjectView(R.id.address_add_tips) TextView addressAddTips;
    @InjectView(R.id.address_add) LinearLayout addressAdd;

    public AddressManagerAdapter$ViewHolderHeader(View view) {
        super(view);
        // Views must be injected first because addressAdd is null until then.
        ButterKnife.inject(this, view);
        addressAdd.setOnClickListener(new HeaderAddListener(this));
    }
}
