/*
 * Lists the user's coupons in a RecyclerView with a footer, binding price, content, title and an
 * expiry date built from expiretime. setCouponData supplies the list and the mode. In mode 124
 * each row shows its check mark from isSelected and a tap goes through UserCouponClickListener; in
 * any other mode the mark is hidden. setCouponData triggers no redraw itself.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.model.UserCoupon;
import com.bravavio.util.DateFormatUtil;

import java.util.Date;
import java.util.List;

/**
 * The user's coupons. In select mode (124) the selected coupon shows a check mark and a row tap
 * goes to the listener.
 */
public class UserCouponAdapter extends BaseFooterRecyclerViewAdapter {

    private List<UserCoupon> coupons;
    /**
     * Only 124 enables selection; any other value shows a plain list.
     */
    private int selectMode;
    OnCouponClickListener listener;

    public UserCouponAdapter(Context context) {
        super(context);
    }

    public void setSelectListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the previous list kept; selectMode is always updated.
     */
    public void setCouponData(List<UserCoupon> coupons, int selectMode) {
        if (coupons != null) {
            this.coupons = coupons;
        }
        this.selectMode = selectMode;
    }

    @Override
    public boolean isFooterShown() {
        // The footer row is shown on every list, even an empty one.
        return true;
    }

    @Override
    public int getDataCount() {
        // coupons stays null until setCouponData receives a non-null list, so this needs that call
        // first.
        return coupons.size();
    }

    @Override
    public int getDataItemType(int position) {
        // All coupon rows share one view type, so one ViewHolder layout serves them.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_usercoupon_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Anything but this adapter's ViewHolder is left untouched, as is every row while the list
        // is empty.
        if (holder instanceof ViewHolder && coupons != null && coupons.size() > 0) {
            UserCoupon coupon = coupons.get(position);
            ViewHolder h = (ViewHolder) holder;
            h.price.setText(coupon.getPrice());
            h.content.setText(coupon.getContent());
            h.titl.setText(coupon.getTitle());
            // Expire time is in seconds; appending "000" turns it into milliseconds
            h.expireTip.setText("有效期至" + DateFormatUtil.formatDate("yyyy-MM-dd", new Date(Long.parseLong(coupon.getExpiretime() + "000"))));
            if (selectMode == 124) {
                h.checkImg.setVisibility(coupon.isSelected() ? View.VISIBLE : View.GONE);
                // A new listener on each bind carries the row's current position.
                h.itemView.setOnClickListener(new UserCouponClickListener(this, position));
            } else {
                h.checkImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks each row widget up once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView price;
        AppCompatTextView titl;
        AppCompatTextView content;
        AppCompatTextView expireTip;
        ImageView checkImg;

        ViewHolder(View itemView) {
            super(itemView);
            price = (AppCompatTextView) itemView.findViewById(R.id.price);
            titl = (AppCompatTextView) itemView.findViewById(R.id.titl);
            content = (AppCompatTextView) itemView.findViewById(R.id.content);
            expireTip = (AppCompatTextView) itemView.findViewById(R.id.expire_tip);
            checkImg = (ImageView) itemView.findViewById(R.id.checkImage);
        }
    }
}
