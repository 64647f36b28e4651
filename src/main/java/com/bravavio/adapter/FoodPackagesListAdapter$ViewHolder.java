package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;

/**
 * The fields are package-private so the injector can assign them.
 */
public class FoodPackagesListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.foodtype_list_img)
    ImageView foodtypeListImg;
    @InjectView(R.id.title)
    AppCompatTextView title;
    @InjectView(R.id.sale_count)
    AppCompatTextView saleCount;
    @InjectView(R.id.price)
    AppCompatTextView price;
    @InjectView(R.id.frame_layout)
    CardView frameLayout;
    @InjectView(R.id.bugongying)
    ImageView bugongying;

    public FoodPackagesListAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Uses this.itemView, which is only set once super has run, so the order of these two
        // lines matters.
        ButterKnife.inject(this, this.itemView);
    }
}
