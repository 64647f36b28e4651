/*
 * Grid adapter that shows a list of images as square cells, each one third of the width reported
 * by AppUtils.getWidth, loading each picture URL through the shared ImageLoader. setImages swaps
 * the list and redraws the grid; getItem and getItemId carry no data.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.model.Image;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<Image> images;

    public ImageGridAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing rather than failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder;

        // A recycled view is reused only if its tag holds this holder type; any other view is
        // replaced by a fresh inflation.
        if (convertView == null
                || !(convertView.getTag() instanceof ImageGridViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_cmt_pic_item, parent, false);
            holder = new ImageGridViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_cmt_pic);
            convertView.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }

        // On a width of 1080 each cell is 360 by 360, set again on every bind.
        int width = AppUtils.getWidth(context) / 3;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width,
                width);
        convertView.setLayoutParams(params);

        if (images.size() > 0) {

            Image image = images.get(position);

            ImageLoader.getInstance().displayImage(image.getPic_url(),
                    holder.image, AppUtils.getDefaultImageOptions());
        }

        return convertView;
    }

}
