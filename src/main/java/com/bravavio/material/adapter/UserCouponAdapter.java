/*
 * Binds a list of UserCoupon records into rows of a footer-capable recycler list, showing each
 * coupon's price, title, content and expiry date. setCouponData supplies the list and a mode; in
 * mode 124 each row shows its check image only when the coupon is selected and gets a click
 * listener built from the adapter and the row's position. The base class is given the data count
 * and a single item view type, and hasFooter always returns true.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.util.DateFormatUtil;
import com.bravavio.model.UserCoupon;

import java.util.Date;
import java.util.List;

public class UserCouponAdapter extends BaseFooterRecyclerViewAdapter {
	
	/**
	 * Instance fields: each adapter keeps its own list and context, so setting data on one does
	 * not affect the others.
	 */
	private List<UserCoupon> coupons;
	private Context context;
	/**
	 * Compared against 124 in bindItemViewHolder; any other value hides the check image and
	 * attaches no click listener.
	 */
	private int selectMode;//标识是否是选择所用状态，是为点击变化图片
	CouponSelectListener listener;
	
	/**
	 * Replaces any earlier listener; passing null simply stores null.
	 */
	public void setSelectListener(CouponSelectListener listener){
		this.listener = listener;
	}
	
	public UserCouponAdapter(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * A null list keeps the previously set list, so a call with null changes only the mode.
	 */
	public void setCouponData(List<UserCoupon> coupons,int selectMode){
		if(coupons != null){
			this.coupons = coupons;
		}
		this.selectMode = selectMode;
	}

	
	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
			int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
		// only so the row's layout params are resolved.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_usercoupon, parent,false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder,
			final int position) {
		// Holders of any other class, a null list or an empty list are left unbound, and the
		// position is used directly as an index into coupons.
		if(holder instanceof ViewHolder && coupons !=null && coupons.size() >0){
			final UserCoupon coupon = coupons.get(position);
			//数据加载
			((ViewHolder)holder).price.setText(coupon.getPrice());
			((ViewHolder)holder).content.setText(coupon.getContent());
			((ViewHolder)holder).titl.setText(coupon.getTitle());
			
			// The expiry time is taken as a string of seconds, and appending "000" turns it into
			// milliseconds for Date, e.g. "1700000000" becomes 1700000000000; a non-numeric value
			// makes parseLong throw.
			String expireDate = DateFormatUtil.formatDate("yyyy-MM-dd", new Date(Long.parseLong(coupon.getExpiretime() + "000")));
			((ViewHolder)holder).expireTip.setText("有效期至"+ expireDate);
			//选择模式下按选中状态显示图片，并响应点击
			if(selectMode == 124){
				((ViewHolder)holder).checkImg.setVisibility(View.VISIBLE);
				if(coupon.isSelected()){
					((ViewHolder)holder).checkImg.setVisibility(View.VISIBLE);
				}else {
					((ViewHolder)holder).checkImg.setVisibility(View.GONE);
				}
				// A new listener is attached on every bind and carries the position as it was at
				// bind time.
				holder.itemView.setOnClickListener(new CouponItemClickListener(this,position));
			}else {
				((ViewHolder)holder).checkImg.setVisibility(View.GONE);
			}

			
		}
	}

	@Override
	public boolean hasFooter() {
		return true;
	}

	@Override
	public int getDataCount() {
		// A null list counts as zero data rows.
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public int getDataItemViewType(int position) {
		// Every data row uses the same view type, 0.
		return 0;
	}

	/**
	 * Its view fields stay null until ButterKnife.inject runs in the constructor.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {


		@InjectView(R.id.item_usercoupon_price)
		AppCompatTextView price;
		@InjectView(R.id.item_usercoupon_titl)
		AppCompatTextView titl;
		@InjectView(R.id.item_usercoupon_content)
		AppCompatTextView content;
		@InjectView(R.id.item_usercoupon_imageview)
		ImageView checkImg;
		@InjectView(R.id.item_usercoupon_expiretip)
		AppCompatTextView expireTip;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}


	}

}
