package com.bravavio.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

 class SendCommentsAdapter$ViewHolder {

    @InjectView(R.id.imageView) ImageView imageView;//图片
    @InjectView(R.id.img_del) ImageView imgDel;//图片
    /**
     * Container whose size getView sets to a square a third of the screen wide.
     */
    @InjectView(R.id.img_line) RelativeLayout imgLine;

    SendCommentsAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
