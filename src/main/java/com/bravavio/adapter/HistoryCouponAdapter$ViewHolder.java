package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;

/**
 * Non-private fields let the generated injector assign them. Ids here come from R.id constants.
 */
public class HistoryCouponAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.content)
    AppCompatTextView content;
    @InjectView(R.id.expire_tip)
    AppCompatTextView expireTip;
    @InjectView(R.id.history_coupon)
    ImageView historyCoupon;
    @InjectView(R.id.price)
    AppCompatTextView price;
    @InjectView(R.id.titl)
    AppCompatTextView titl;

    public HistoryCouponAdapter$ViewHolder(View view)
    {
        super(view);
        ButterKnife.inject(this, view);
    }
}
