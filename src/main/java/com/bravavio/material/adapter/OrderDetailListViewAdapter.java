/*
 * Fills a ListView with one row per NewMytastdata entry, showing the title, spiciness, nickname
 * and ordered count. getView inflates a row only when no view is offered for reuse, keeps a
 * ViewHolder in the row's tag, and rebinds every field for the current position. Row color
 * alternates with position parity. The spicytype flag picks both the linearBg color and the label
 * text, and the bottom divider is always hidden.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.bravavio.material.model.NewMytastdata;
import com.bravavio.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 订单的详情，list
 * 
 */
public class OrderDetailListViewAdapter extends BaseAdapter {
	/**
	 * Held by reference; a null list shows as zero rows through getCount.
	 */
	private List<NewMytastdata> items;
	private Context context;
	
	public OrderDetailListViewAdapter(Context context,List<NewMytastdata> items) {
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
		// The id is just the position, so an item's id changes whenever the list above it changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the row is not attached here; storing the holder in
			// the tag lets a recycled row skip the id lookups in the else branch.
			convertView = LayoutInflater.from(context).inflate(2130903166, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
			
			//设置偶数背景色
			if(position%2==0){
				// Even positions take the first color and odd positions the second, so rows 0 and
				// 2 match and rows 1 and 3 match. Both branches set a color, so a recycled row
				// never keeps the color of its old position.
				holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(2131230734));
			}else{
				holder.confirmDialogConfirmLine.setBackgroundColor(context.getResources().getColor(2131230735));
			}
			// Hidden on every bind, for new and recycled rows alike.
			holder.dividerBootom.setVisibility(View.GONE);
			NewMytastdata mytastdata = items.get(position);
			
			//辣不辣分别展示不同的背景色
			if(mytastdata.getSpicytype()==1){
				// Only a spicytype of 1 takes the first color; any other value, such as 0 or 2,
				// falls to the second.
				holder.linearBg.setBackgroundColor(context.getResources().getColor(2131230779));
			}else{
				holder.linearBg.setBackgroundColor(context.getResources().getColor(2131231070));
			}
			
			holder.foodtypeName.setText(mytastdata.getTitle());// 菜名
			// The same flag drives the label: 1 shows 不辣, and every other value shows 辣.
			holder.spicyType.setText(mytastdata.getSpicytype()== 1 ?"不辣":"辣");// 辣没辣
			holder.auntNickname.setText(mytastdata.getNickname());// 婶子的名称
			// Concatenating with an empty string makes a String, so setText shows the count as
			// text and does not read the int as a resource id.
			holder.foodTotalNum.setText(mytastdata.getCount()+"");
			
		return convertView;
	}

	 /**
	  * Its constructor has ButterKnife fill the annotated fields from the row view, which the
	  * matching ViewInjector does by id.
	  */
	 static class ViewHolder {

	    @InjectView(R.id.linearBg) View linearBg;//区分不辣
	    @InjectView(R.id.foodtype_name) AppCompatTextView foodtypeName;//饭菜种类：例如 普通馒头，金丝腰套卷
	    @InjectView(R.id.spicy_type) AppCompatTextView spicyType;//辣味种类，例如：微辣，不辣等等
	    @InjectView(R.id.aunt_nickname) AppCompatTextView auntNickname;//婶子的昵称
	    @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;//这个菜一共订了多少份
	    @InjectView(R.id.confirm_dialog_confirm_line) LinearLayout confirmDialogConfirmLine;//背景颜色分割
	    @InjectView(R.id.divider_bootom) View dividerBootom;

	    ViewHolder(View view) {
	        ButterKnife.inject(this, view);
	    }
	}
}
