/*
 * Shows a user's past coupons by implementing the data-row hooks of BaseFooterRecyclerViewAdapter,
 * with hasFooter fixed at true. setCoupons ignores null, so once a list is stored it is only ever
 * replaced, never cleared. Each data row shows the price, title, content, an expiry date built
 * from the coupon's expire time, and a stamp image chosen by status.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.util.DateFormatUtil;
import com.bravavio.model.UserCoupon;

import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class HistoryCouponAdapter extends BaseFooterRecyclerViewAdapter {

    /**
     * Static: all instances share one list, and the last value set wins.
     */
    private static List<UserCoupon> coupons;

    private Context context;

    public HistoryCouponAdapter(Context cxt) {
        super(cxt);
        this.context = cxt;
    }

    /**
     * A null argument leaves the current list in place.
     */
    public void setCoupons(List<UserCoupon> coupons) {
        if (coupons != null) {
            this.coupons = coupons;
        }
    }

    /**
     * item布局
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used for every viewType, since getDataItemViewType only ever returns
        // 0.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_couponhistory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            // A null or empty list binds nothing, so the holder's views keep their previous
            // contents.
            if (coupons != null && coupons.size() > 0) {

                UserCoupon coupon = coupons.get(position);

                ((ViewHolder) holder).price.setText(coupon.getPrice());
                ((ViewHolder) holder).content.setText(coupon.getContent());
                ((ViewHolder) holder).titl.setText(coupon.getTitle());
                // The expire time is read as whole seconds: appending "000" turns 86400 into the
                // millisecond string 86400000 before Long.parseLong. A null value becomes
                // "null000" and parseLong throws NumberFormatException.
                String expireDate = DateFormatUtil.formatDate("yyyy-MM-dd", new Date(Long.parseLong(coupon.getExpiretime() + "000")));

                ((ViewHolder) holder).expireTip.setText("有效期至" + expireDate);

                // Status 1 clears the image; 2 and 3 choose their stamp drawables; any other value
                // also sets none.
                if (coupon.getStatus() == 1) {
                    ((ViewHolder) holder).historyCoupon.setImageDrawable(null);
                } else if (coupon.getStatus() == 2) {
                    ((ViewHolder) holder).historyCoupon.setImageResource(R.drawable.coupon_timeout);
                } else if (coupon.getStatus() == 3) {
                    ((ViewHolder) holder).historyCoupon.setImageResource(R.drawable.coupon_del);
                }
            }
        }
    }

    /**
     * 是否显示Footer
     */
    @Override
    public boolean hasFooter() {
        // Always true, so the footer row is present even when there are no coupons.
        return true;
    }

    /**
     * 返回数据的个数
     */
    @Override
    public int getDataCount() {
        // Counts data rows only; the footer is not included here.
        return coupons.size();
    }

    /**
     * ItemView的类型
     */
    @Override
    public int getDataItemViewType(int position) {
        // Every data row shares type 0, matching the single layout that createItemViewHolder
        // inflates.
        return 0;
    }

    /**
     * 自定义ViewHolder缓存ItemView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

      @InjectView(R.id.price) AppCompatTextView price;
      @InjectView(R.id.titl) AppCompatTextView titl;
      @InjectView(R.id.content) AppCompatTextView content;
      @InjectView(R.id.expire_tip) AppCompatTextView expireTip;
      @InjectView(R.id.history_coupon) ImageView historyCoupon;

      public ViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
      }
    }
}
