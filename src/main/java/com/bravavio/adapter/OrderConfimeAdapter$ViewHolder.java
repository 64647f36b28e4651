package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Row holder for OrderConfimeAdapter. subBtn and addBtn are LinearLayouts that receive the
 * decrease and increase click listeners.
 */
public class OrderConfimeAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.auntAvatar)
    CircleImageView auntAvatar;
    @InjectView(R.id.aunntName)
    AppCompatTextView aunntName;
    @InjectView(R.id.foodtypeName)
    AppCompatTextView foodtypeName;
    @InjectView(R.id.subBtn)
    LinearLayout subBtn;
    @InjectView(R.id.foodTotalNum)
    AppCompatTextView foodTotalNum;
    @InjectView(R.id.addBtn)
    LinearLayout addBtn;
    @InjectView(R.id.curstock)
    TextView curstock;
    @InjectView(R.id.divider_bootom)
    View dividerBootom;
    @InjectView(R.id.priceTv)
    AppCompatTextView priceTv;

    public OrderConfimeAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Injecting in the constructor ensures every field is set before bindHolder uses it.
        ButterKnife.inject(this, itemView);
    }

}
