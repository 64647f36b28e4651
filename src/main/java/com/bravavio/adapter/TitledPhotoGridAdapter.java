/*
 * Grid adapter for photos shown as square cells one third of AppUtils.getWidth wide, each with an
 * optional caption and the photo loaded by URL through the shared ImageLoader. setPhotos replaces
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
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.model.Photodata;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TitledPhotoGridAdapter extends BaseAdapter {

    private Context context;
    private List<Photodata> photos;

    public TitledPhotoGridAdapter(Context context, List<Photodata> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setPhotos(List<Photodata> photos) {
        this.photos = photos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return photos == null ? 0 : photos.size();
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
        TitledPhotoGridViewHolder holder;

        // Views tagged with another holder type are not reused, so a fresh cell is inflated for
        // them.
        if (convertView == null
                || !(convertView.getTag() instanceof TitledPhotoGridViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.photo_grid_item3, parent, false);
            holder = new TitledPhotoGridViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.title = (TextView) convertView.findViewById(R.id.iv_title);
            convertView.setTag(holder);
        } else {
            holder = (TitledPhotoGridViewHolder) convertView.getTag();
        }

        // Each cell is square: a 960-pixel width gives 320 by 320.
        int width = AppUtils.getWidth(context) / 3;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width,
                width);
        convertView.setLayoutParams(params);

        // Four pixels of side padding on the image leave a gap between neighbouring cells.
        holder.image.setPadding(4, 0, 4, 0);
        if (photos.size() > 0) {

            Photodata photo = photos.get(position);

            // An empty title hides the caption; visibility is set in both branches so a recycled
            // cell never keeps an old caption. The title must not be null.
            if (photo.getTitle().equals("")) {

                holder.title.setVisibility(View.GONE);
            } else {

                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(photo.getTitle());
            }

            ImageLoader.getInstance().displayImage(photo.getPic_url(),
                    holder.image, AppUtils.getDefaultImageOptions());
        }

        return convertView;
    }

}
