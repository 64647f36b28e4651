/*
 * Lists communities from a search, each row showing title and address, and turns a row tap into a
 * DataCallback call carrying that community's id. getView binds a CommunityClickListener to each
 * row, which reads the package-visible clickCallback, so the callback given to the constructor
 * receives the row taps.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.mvp.DataCallback;
import com.bravavio.model.Community;

import java.util.List;

/**
 * Community search results; a row tap reports the community id to the callback.
 */
public class CommunityListAdapter extends BaseAdapter {
    private Context context;
    private List<Community> communities;
    /**
     * Package-visible so CommunityClickListener can reach it; it is fixed at construction.
     */
    final DataCallback clickCallback;

    public CommunityListAdapter(Context context, List<Community> communities, DataCallback clickCallback) {
        this.context = context;
        this.communities = communities;
        this.clickCallback = clickCallback;
    }

    /**
     * Keeps the given list by reference; a null list shows no rows because getCount treats null as
     * empty.
     */
    public void setData(List<Community> communities) {
        this.communities = communities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return communities == null ? 0 : communities.size();
    }

    @Override
    public Object getItem(int position) {
        return communities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_result_listview_item, parent, false);
        }
        Community community = communities.get(position);
        ((TextView) convertView.findViewById(R.id.searchresult_listview_item_name)).setText(community.getTitle());
        ((TextView) convertView.findViewById(R.id.searchresult_listview_item_address)).setText(community.getAddress());
        // A fresh listener on each bind, so a recycled row reports the id of the community it now
        // shows.
        convertView.setOnClickListener(new CommunityClickListener(this, community.getId()));
        return convertView;
    }
}
