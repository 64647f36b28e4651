package com.bravavio.adapter;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CityChooseAdapter$ViewHolderHeader extends RecyclerView.ViewHolder {
    @InjectView(R.id.citySpinner)
    AppCompatSpinner citySpinner;


    public CityChooseAdapter$ViewHolderHeader(View v) {
        super(v);
        // Only injects; the adapter sets the spinner's adapter and listener at bind time.
        ButterKnife.inject(this, v);
    }
}
