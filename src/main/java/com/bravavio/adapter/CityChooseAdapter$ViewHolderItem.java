package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CityChooseAdapter$ViewHolderItem extends RecyclerView.ViewHolder {
    @InjectView(R.id.checkImg)
    ImageView checkImg;
    @InjectView(R.id.cityName)
    AppCompatTextView cityName;
    @InjectView(R.id.linearBg)
    LinearLayout linearBg;
    public CityChooseAdapter$ViewHolderItem(View v) {
        super(v);
        // No listener is set here; the adapter attaches one to linearBg on each bind, with that
        // row's position.
        ButterKnife.inject(this, itemView);
    }
}
