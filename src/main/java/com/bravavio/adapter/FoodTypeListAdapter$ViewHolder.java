package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * The fields are package-private so the injector can assign them. The adapter's bind code uses
 * every field except img1 and img2.
 */
public class FoodTypeListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.foodtype_list_img)
    ImageView foodtypeListImg;
    @InjectView(R.id.title)
    AppCompatTextView title;
    @InjectView(R.id.sale_count)
    AppCompatTextView saleCount;
    @InjectView(R.id.content)
    AppCompatTextView content;
    @InjectView(R.id.auntAvatar)
    CircleImageView auntAvatar;
    @InjectView(R.id.auntname)
    AppCompatTextView auntname;
    @InjectView(R.id.auntHometown)
    AppCompatTextView auntHometown;
    @InjectView(R.id.cmtcount)
    AppCompatTextView cmtcount;
    /**
     * The plus and minus areas are LinearLayouts, so the listeners are set on them rather than on
     * the icon images.
     */
    @InjectView(R.id.addBtn)
    LinearLayout addBtn;
    @InjectView(R.id.total_count)
    AppCompatTextView totalCount;
    @InjectView(R.id.subBtn)
    LinearLayout subBtn;
    @InjectView(R.id.stock)
    AppCompatTextView stock;
    @InjectView(R.id.frame_layout)
    FrameLayout frameLayout;
    @InjectView(R.id.price)
    AppCompatTextView priceTv;
    @InjectView(R.id.img_1)
    ImageView img1;
    @InjectView(R.id.img_2)
    ImageView img2;
    @InjectView(R.id.bugongying)
    ImageView bugongying;
    @InjectView(R.id.img_sub)
    ImageView imgSub;
    @InjectView(R.id.img_add)
    ImageView imgAdd;

    public FoodTypeListAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Needs this.itemView, which is set by super, so this must stay after the super call.
        ButterKnife.inject(this, this.itemView);
    }
}
