package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class AddressManagerAdapter$ViewHolderItem extends RecyclerView.ViewHolder {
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

    public AddressManagerAdapter$ViewHolderItem(View v) {
        super(v);
        // itemView is the same view passed to super, so injecting from it is the same as injecting
        // from v.
        ButterKnife.inject(this, itemView);

        // Listeners are set once when the holder is created, not on each bind, and each gets this
        // holder rather than a fixed position.
        itemLinear.setOnClickListener(new AddressDeleteListener(this));
        modifyDetailAddress.setOnClickListener(new AddressEditListener(this));
        deleteAddress.setOnClickListener(new AddressDefaultListener(this));
    }
}
