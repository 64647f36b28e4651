/*
 * Grid adapter that shows photos from their URLs as square cells one third of the screen wide.
 * Each image is loaded through Universal Image Loader's shared instance with the app's display
 * options. setPhotos swaps in a new list and refreshes the grid.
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
import com.bravavio.model.Photodata;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private Context context;
    private List<Photodata> photos;

    public PhotoGridAdapter(Context context, List<Photodata> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setPhotos(List<Photodata> photos) {
        this.photos = photos;
        // Makes the grid ask for the count and the views again from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGridViewHolder holder;
        // A recycled view is reused only when its tag holds this adapter's holder; any other view
        // is replaced by a newly inflated cell.
        if (convertView == null || !(convertView.getTag() instanceof PhotoGridViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_sub_photo_gridview_item, parent, false);
            holder = new PhotoGridViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.gridview_item);
            convertView.setTag(holder);
        } else {
            holder = (PhotoGridViewHolder) convertView.getTag();
        }
        // Example: a screen 1080 pixels wide gives 360 by 360 cells; integer division drops any
        // remainder.
        int itemWidth = AppUtils.getScreenWidth(context) / 3;

        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        // Padding is in pixels: 4 on the left and right, none on the top and bottom.
        holder.imageView.setPadding(4, 0, 4, 0);
        if (photos.size() > 0) {
            Photodata photodata = photos.get(position);
            ImageLoader.getInstance().displayImage(photodata.getPic_url(), holder.imageView, AppUtils.getDisplayOptions());
        }
        return convertView;
    }
}
