/*
 * List adapter that draws each NavigationItem as a row with a title and an icon. It reuses
 * inflated rows through an IconTextViewHolder kept in each row's tag. Items arrive in an untyped
 * List and are cast to NavigationItem when read.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.model.NavigationItem;

import java.util.List;

public class IconTextAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is an untyped list, so every element must be a NavigationItem or getItemAt and getView
     * throw ClassCastException.
     */
    private List items;

    public IconTextAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    public NavigationItem getItemAt(int index) {
        return (NavigationItem) items.get(index);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        IconTextViewHolder holder;

        // A new row is inflated only when there is no recycled view. Its holder is stored in the
        // tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            holder = new IconTextViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.navitem_iconfont, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (IconTextViewHolder) convertView.getTag();
        }

        // Title and icon are set on every bind, because a recycled row still shows the previous
        // item's content.
        NavigationItem item = (NavigationItem) this.items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.iconView.setImageResource(item.getIconResId());

        return convertView;
    }
}
