/*
 * Grid adapter for choosing images. Each cell shows a thumbnail loaded through ImageLoader and a
 * check mark drawn from the item's isSelected flag. Every bind attaches a new
 * ImageItemClickListener, which updates the selection fields here and reports to the Handler and
 * the SelectionCountListener. The fields selectedPaths, selectedCount and selectedImagePath are
 * shared with that listener inside the package.
 */
package com.bravavio.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.model.AppImageItem;
import com.bravavio.util.AppUtils;
import com.bravavio.image.cache.ImageLoader;
import com.bravavio.image.cache.LoadCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePickerAdapter extends BaseAdapter {
    Activity activity;
    List<AppImageItem> items;
    ImageLoader imageLoader;
    /**
     * A value of 1 picks one image and reports it through the handler. Any other value caps the
     * number of picks, counted together with ImageUtils.pathList.
     */
    int maxSelectCount;
    Handler handler;

    /**
     * Optional; the click listener checks for null before reporting a new count.
     */
    SelectionCountListener selectionListener = null;

    public Map<String, String> selectedPaths = new HashMap<String, String>();
    /**
     * Starts at zero and is not rebuilt from the items' isSelected flags; the click listener keeps
     * it in step by adding and subtracting one.
     */
    int selectedCount = 0;
    public String selectedImagePath;

    public ImagePickerAdapter(Activity activity, int maxSelectCount, List<AppImageItem> items, Handler handler) {
        this.activity = activity;
        this.maxSelectCount = maxSelectCount;
        this.items = items;
        this.imageLoader = new ImageLoader();
        this.handler = handler;
    }

    /**
     * Field initializers run before the constructor body, so the callback exists before the first
     * getView call.
     */
    LoadCallback imageLoadCallback = new ThumbnailLoadCallback(this);

    public void setSelectionListener(SelectionCountListener listener) {
        selectionListener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        PickerViewHolder holder;

        if (convertView == null) {
            holder = new PickerViewHolder(this);
            convertView = View.inflate(this.activity,R.layout.grid_child_, null);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.grid_chile_iv);
            holder.checkIconView = (ImageView) convertView.findViewById(R.id.grid_chile_btn_p);
            holder.titleView = (TextView) convertView.findViewById(R.id.grid_chile_ck);
            convertView.setTag(holder);
        } else {
            holder = (PickerViewHolder) convertView.getTag();
        }

        final AppImageItem item = items.get(position);
        // The tag records which image this cell now shows. The load callback sets a bitmap only
        // when its path still matches, so a recycled cell does not receive a late thumbnail meant
        // for an earlier item.
        holder.thumbnailView.setTag(item.imagePath);
        imageLoader.display(holder.thumbnailView, item.thumbnailPath, item.imagePath, imageLoadCallback);
        // The check state is redrawn on every bind, because a recycled cell may still show another
        // item's state.
        if (item.isSelected) {
            holder.checkIconView.setImageResource(R.drawable.btn_p);
            holder.titleView.setBackgroundResource(R.drawable.checkbox_pressed);
        } else {
            holder.checkIconView.setImageDrawable(null);
            holder.titleView.setBackgroundColor(AppUtils.getColor(R.color.base_gray_l));
        }

        // A new listener is attached on every bind because position, item and holder change when
        // the cell is recycled.
        holder.thumbnailView.setOnClickListener(new ImageItemClickListener(this, position, item, holder));

        return convertView;
    }
}
