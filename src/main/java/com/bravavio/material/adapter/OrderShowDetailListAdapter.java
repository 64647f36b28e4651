/*
 * Lists Trip records in a ListView, one row each, showing the food name, spiciness, getAuntName
 * and count. getView reuses a ViewHolder kept in the row's tag and rebinds every field for the
 * current position. It applies alternating row colors and a spicytype-dependent background and
 * label. It inflates the same layout id as OrderDetailListViewAdapter and fills the same fields,
 * but does not touch a bottom divider.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bravavio.db.Trip;
import com.bravavio.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 订单的详情
 *
 */
public class OrderShowDetailListAdapter extends BaseAdapter {
	/**
	 * Held by reference; a null list shows as zero rows through getCount.
	 */
	private List<Trip> items;
	private Context context;

	public OrderShowDetailListAdapter(Context context, List<Trip> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The holder goes into the tag so that recycled rows skip the id lookups; the else
			// branch reads it back.
			convertView = LayoutInflater.from(context).inflate(2130903166, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
			
			//设置偶数背景色
			if(position%2==0){
				// Position parity picks between two colors: row 4 takes the first and row 5 the
				// second. Setting a color in both cases keeps a recycled row from showing its old
				// color.
				holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(2131230734));
			}else{
				holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(2131230735));
			}
			
			Trip mytastdata = items.get(position);
			//辣不辣分别展示不同的背景色
			if(mytastdata.getSpicytype()==1){
				// Only a spicytype of 1 takes this color; any other value, such as 0, takes the
				// one below.
				holder.linearBg.setBackgroundColor(context.getResources().getColor(2131230779));
			}else{
				holder.linearBg.setBackgroundColor(context.getResources().getColor(2131231070));
			}
			
			holder.foodtypeName.setText(mytastdata.getFoodName());// 菜名
			// The text follows the same rule: 1 reads 不辣, and anything else reads 辣.
			holder.spicyType.setText(mytastdata.getSpicytype() == 1 ?"不辣":"辣");// 辣没辣
			holder.auntNickname.setText(mytastdata.getAuntName());// 婶子的名称
			// Concatenating with an empty string makes a String, so setText shows the count and
			// does not treat it as a resource id.
			holder.foodTotalNum.setText(mytastdata.getCount()+"");
			
		return convertView;
	}

	/**
	 * 订单的详情
	 *
	 */
	 static class ViewHolder {

	    @InjectView(R.id.linearBg) View linearBg;//区分不辣
	    @InjectView(R.id.foodtype_name) AppCompatTextView foodtypeName;//饭菜种类：例如 普通馒头，金丝腰套卷
	    @InjectView(R.id.spicy_type) AppCompatTextView spicyType;//辣味种类，例如：微辣，不辣等等
	    @InjectView(R.id.aunt_nickname) AppCompatTextView auntNickname;//婶子的昵称
	    @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;//这个菜一共订了多少份
	    @InjectView(R.id.confirm_dialog_confirm_line) LinearLayout confirmDialogConfirmLine;//背景颜色分割

	    /**
	     * ButterKnife fills the six annotated fields from the row view through the matching
	     * ViewInjector, and a missing id fails here.
	     */
	    ViewHolder(View view) {
	        ButterKnife.inject(this, view);
	    }
	}
}
