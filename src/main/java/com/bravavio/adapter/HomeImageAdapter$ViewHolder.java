package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Holds the same five views as HomeImageAdapter$ViewHolderItem. The constructor injects nothing,
 * so the fields are set only through its ViewInjector.
 */
class HomeImageAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.auntName)
    TextView auntName;
    @InjectView(R.id.auntHometown)
    TextView auntHometown;
    @InjectView(R.id.saleCount)
    TextView saleCount;
    @InjectView(R.id.auntContent)
    TextView auntContent;
    @InjectView(R.id.homeIndexImg)
    CircleImageView homeIndexImg;

    protected HomeImageAdapter$ViewHolder() {
        super(null);
    }

}
