/*
 * Shows a list of images, given once in the constructor, as square cells one third of
 * AppUtils.getWidth wide, each loaded by URL through the shared ImageLoader. Unlike
 * ImageGridAdapter it has no setter, so a new list cannot be handed in after construction.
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

public class ImageListAdapter extends BaseAdapter {

    private Context context;
    private List<Image> images;

    public ImageListAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list reports zero items.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed, and every id is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageListViewHolder holder;

        // Only views tagged with this holder type are reused; anything else is inflated anew.
        if (convertView == null
                || !(convertView.getTag() instanceof ImageListViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_cmt_pic_item, parent, false);
            holder = new ImageListViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_cmt_pic);
            convertView.setTag(holder);
        } else {
            holder = (ImageListViewHolder) convertView.getTag();
        }

        // Square side: on a 1080-pixel width, 1080 / 3 = 360 pixels, applied on every bind.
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
