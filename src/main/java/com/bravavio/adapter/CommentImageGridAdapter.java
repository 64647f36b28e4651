/*
 * Supplies square picture cells for the image grid inside a comment row, one per Image. Each cell
 * loads the picture's pic_url through the shared ImageLoader with AppUtils' image options. Cells
 * are reused by holder tag and resized on every bind.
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

public class CommentImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<Image> images;

    public CommentImageGridAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }
    @Override
    public int getCount() {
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
        ImageViewHolder viewHolder;
        if(convertView != null && convertView.getTag() instanceof ImageViewHolder) {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }
        else{
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.media_grid_item, parent, false);
            viewHolder = new ImageViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(viewHolder);
        }

        // Cell size is the screen width minus 60 dp, split in three. For a 1080-pixel screen where
        // dip2px(60) returns 180, each cell is (1080 - 180) / 3 = 300 pixels square; integer
        // division drops any remainder.
        int w = (AppUtils.getScreenWidth(context)
                - AppUtils.dip2px(context, 60.0F))/3;
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(w, w);
        convertView.setLayoutParams(param);
        // Padding is in pixels, 4 on each side, leaving a small horizontal gap between
        // neighbouring cells.
        viewHolder.imageView.setPadding(4, 0, 4, 0);

        if(images.size() > 0 ){
            Image image = images.get(position);
            ImageLoader.getInstance().displayImage(image.getPic_url(), viewHolder.imageView, AppUtils.getImageOptions());
        }

        return convertView;
    }


}
