/*
 * Shows picked images from their local paths in a grid and wires each cell's delete button to a
 * CommentRemoveListener built with this adapter and the cell position. The removal listener is set
 * separately through setListener and, like the image list, is held in a package-visible field.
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
import com.bravavio.model.ImageForCmt;
import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Grid of the photos picked for one comment; each cell has a delete button.
 */
public class SendCommentsAdapter extends BaseAdapter {

    List<ImageForCmt> images;
    private Context context;
    OnCommentRemovedListener listener;

    public SendCommentsAdapter(Context context, List<ImageForCmt> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(OnCommentRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The size is set only when a cell is inflated; recycled cells keep the size they already
        // have.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.send_comment_gridview_item, parent, false);
            // Square cells, three to the screen width.
            int width = ScreenUtils.getScreenWidth(context) / 3;
            convertView.findViewById(R.id.img_line).setLayoutParams(new AbsListView.LayoutParams(width, width));
        }
        ImageLoader.getInstance().displayImage("file://" + images.get(position).getUrl(),
                (ImageView) convertView.findViewById(R.id.img));
        // A new listener on each bind keeps the captured position matched to the row currently
        // shown.
        convertView.findViewById(R.id.img_del).setOnClickListener(new CommentRemoveListener(this, position));
        return convertView;
    }
}
