package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Row holder for both item view types 1 and 2. homeIndexImg is a CircleImageView, so both layouts
 * must declare that view type under this id.
 */
class HomeImageAdapter$ViewHolderItem extends RecyclerView.ViewHolder {

    @InjectView(R.id.homeIndexImg)
    CircleImageView homeIndexImg;
    @InjectView(R.id.auntName)
    TextView auntName;
    @InjectView(R.id.auntHometown)
    TextView auntHometown;
    @InjectView(R.id.saleCount)
    TextView saleCount;
    @InjectView(R.id.auntContent)
    TextView auntContent;

    HomeImageAdapter$ViewHolderItem(View view) {
        super(view);
        // Injecting in the constructor ensures the fields are set before any bind.
        ButterKnife.inject(this, view);
    }

}
