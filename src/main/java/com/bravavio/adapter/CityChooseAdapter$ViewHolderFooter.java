package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CityChooseAdapter$ViewHolderFooter extends RecyclerView.ViewHolder {
    @InjectView(R.id.foottext)
    AppCompatTextView foottext;

    public CityChooseAdapter$ViewHolderFooter(View v) {
        super(v);
        // Fills foottext, whose visibility the adapter sets on each footer bind.
        ButterKnife.inject(this, v);
    }
}
