/*
 * Draws its cells straight from the static ImageUtils.bitmapPool and reads the pool size on each
 * call, so the grid reflects the pool only when the view is asked to redraw.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.image.cache.ImageUtils;

/**
 * The photo comment's grid: the pictures in ImageUtils.bitmapPool, then one cell that opens the
 * picker while fewer than three are picked (one upload holds three).
 */
public class PickedPhotoGridAdapter extends BaseAdapter {
    private Context context;

    public PickedPhotoGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        int picked = ImageUtils.bitmapPool.size();
        // Two pictures give three cells, the last being the add cell; three or more give exactly
        // that many cells, with no add cell.
        return picked < 3 ? picked + 1 : picked;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_sub_photo_gridview_item, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.gridview_item);
        // Positions past the pool show the add_grey drawable, and only the final cell can reach
        // this branch.
        if (position < ImageUtils.bitmapPool.size()) {
            image.setImageBitmap(ImageUtils.bitmapPool.get(position));
        } else {
            image.setImageResource(R.drawable.add_grey);
        }
        return convertView;
    }
}
