/*
 * Backs an AbsListView of images chosen for a comment, one cell per ImageForCmt. getView makes
 * each newly inflated cell a square one third of the screen wide, loads the image from its local
 * path, and sends taps on the delete icon to the listener with the cell's position. The listener
 * starts null, so setListener has to run before a delete icon is tapped.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravavio.material.model.ImageForCmt;
import com.bravavio.util.AppHelper;
import com.bravavio.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 发送评论的界面。
 * 
 */
public class SendCommentsAdapter extends BaseAdapter {

	/**
	 * Read on every getView call, so changes to this list appear only when the adapter view next
	 * rebinds.
	 */
	List<ImageForCmt> images;
	private Context context;
	
	ItemChangeListener listener;

	public void setListener(ItemChangeListener listener) {
		this.listener = listener;
	}

	public SendCommentsAdapter(Context context, List<ImageForCmt> images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return  images==null? 0 : images.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the ImageForCmt stored there.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
		
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view is reused only when its tag holds a ViewHolder; any other view is
		// replaced by a freshly inflated cell.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(context).inflate(2130903161, parent,
					false);
			holder = new ViewHolder(convertView);
			// width,height一致
			int width = AppHelper.getScreenWidth(context);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(width / 3, width / 3);
			holder.imgLine.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if( images !=null ||  images.size()>0 ){
			ImageForCmt temp = images.get(position);
			
		    ImageLoader.getInstance().displayImage("file://" + temp.getUrl(), holder.imageView);
		    
			// The handler is replaced on every bind, so a recycled cell reports its current
			// position, not an old one.
			holder.imgDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemUpdated(position);
				}
			});
		}
	
		return convertView;
	}

	 static class ViewHolder {

	    @InjectView(R.id.imageView) ImageView imageView;//图片
	    @InjectView(R.id.img_del) ImageView imgDel;//图片
	    @InjectView(R.id.img_line) RelativeLayout imgLine;

	    /**
	     * ButterKnife fills the three annotated fields from the cell view through the matching
	     * ViewInjector.
	     */
	    ViewHolder(View view) {
	        ButterKnife.inject(this, view);
	    }
	}
}
