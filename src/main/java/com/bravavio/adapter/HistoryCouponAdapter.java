/*
 * Lists a user's past coupons in a RecyclerView with a footer row, filling each row with price,
 * title, content, an expiry date and a stamp image chosen by status. The coupon list lives in a
 * static field, so setCoupons on any instance changes what every instance shows, and getDataCount
 * reads its size. createItemViewHolder inflates the coupon row, and bindItemViewHolder fills it by
 * position.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.model.UserCoupon;
import com.bravavio.util.DateFormatUtil;

import java.util.Date;
import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.bravavio.R;

public class HistoryCouponAdapter extends BaseFooterRecyclerViewAdapter {
    /**
     * Static and null until set. getDataCount calls size on it, so setCoupons must be given a
     * non-null list before the RecyclerView asks for counts.
     */
    private static List<UserCoupon> coupons;
    public HistoryCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isFooterShown() {
        return true;
    }
    public void setCoupons(List<UserCoupon> coupons)
    {
        // A null argument is ignored, which leaves the previous list in place.
        if (coupons!=null){
            HistoryCouponAdapter.coupons = coupons;
        }
    }
    @Override
    public int getDataCount() {
        return coupons.size();
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_historycoupon_item, parent, false);
        return new HistoryCouponAdapter.ViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder cvViewHolder, int position) {
    	if (cvViewHolder instanceof HistoryCouponAdapter.ViewHolder&&coupons!=null&&coupons.size()>0){
            // position indexes coupons directly, so it must be below coupons.size().
            UserCoupon uc = coupons.get(position);
            ((HistoryCouponAdapter.ViewHolder) cvViewHolder).price.setText(uc.getPrice());
            ((HistoryCouponAdapter.ViewHolder) cvViewHolder).content.setText(uc.getContent());
            ((HistoryCouponAdapter.ViewHolder) cvViewHolder).titl.setText(uc.getTitle());
            // Expire time is in seconds; appending "000" turns it into milliseconds
            String _date = DateFormatUtil.formatDate("yyyy-MM-dd", new Date(Long.parseLong(uc.getExpiretime() + "000")));
            ((HistoryCouponAdapter.ViewHolder) cvViewHolder).expireTip.setText("有效期至" + _date);
            // Status 1 and 2 both show the expired stamp and 3 shows the used stamp. Any other
            // status leaves the image as the recycled view last had it.
            if (uc.getStatus()==1){
                ((HistoryCouponAdapter.ViewHolder) cvViewHolder).historyCoupon.setImageResource(R.drawable.coupon_expired);
            }else if (uc.getStatus()==2){
                ((HistoryCouponAdapter.ViewHolder) cvViewHolder).historyCoupon.setImageResource(R.drawable.coupon_expired);
            }else if (uc.getStatus() == 3){
                ((HistoryCouponAdapter.ViewHolder) cvViewHolder).historyCoupon.setImageResource(R.drawable.coupon_used);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view)
        {
            super(view);
            // Fills all five annotated fields, or throws if the row layout lacks one of them.
            ButterKnife.inject(this, view);
        }
    }
}
