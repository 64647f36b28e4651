package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class AddressManagerAdapter$ViewHolderHeader extends RecyclerView.ViewHolder {
    @InjectView(R.id.addressRecycleHeader)
    TextView addressRecycleHeader;
    @InjectView(R.id.addressAddTips)
    TextView addressAddTips;
    @InjectView(R.id.addressAdd)
    LinearLayout addressAdd;

    public AddressManagerAdapter$ViewHolderHeader(View v) {
        super(v);
        // Injection has to run first, because addressAdd is null until it does.
        ButterKnife.inject(this, v);
        addressAdd.setOnClickListener(new AddressHeaderClickListener(this));
    }
}
