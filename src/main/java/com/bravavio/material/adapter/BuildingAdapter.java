/*
 * Backs the building chooser's alphabetical list: each row shows a building's name, and the first
 * row of each letter group also shows that letter as a header. A section is the char code of a
 * building's first sort letter. getView asks getPositionForSection for the first row of its own
 * section and shows the header only when that is the current row. updateList swaps in a whole new
 * list, such as the buildings left by a search.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.material.model.Building;

import java.util.List;

public class BuildingAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;

    private List<Building> buildings = null;

    public BuildingAdapter(Context context, List<Building> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    /**
     * Shows another list, e.g. the buildings left by a search.
     */
    public void updateList(List<Building> buildings) {
        // The given list is kept as the backing list rather than copied, and notifyDataSetChanged
        // redraws the rows from it.
        this.buildings = buildings;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public Object getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // The scan returns the first match. Each row's letter is upper-cased before the compare,
        // so 'A' (65) finds the first row whose sort letters start with a or A.
        for (int i = 0; i < getCount(); i++) {
            String letters = buildings.get(i).getSortLetters();
            char firstChar = letters.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // When no row starts with the letter, -1 comes back, and SideBarListener then leaves the
        // list where it is.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the raw char code of the first sort letter, so "B" gives 66.
        return buildings.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Building building = buildings.get(position);

        BuildingViewHolder holder = null;
        // A recycled row carries its holder in the tag, so the findViewById lookups run only when
        // a row is first inflated.
        if (convertView == null) {
            holder = new BuildingViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.sort_layout, null);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_sortpro_name);
            holder.letterView = (TextView) convertView
                    .findViewById(R.id.tv_sortpro_letters);
            convertView.setTag(holder);
        } else {
            holder = (BuildingViewHolder) convertView.getTag();
        }
        int section = getSectionForPosition(position);

        // With sort letters A, A, B in rows 0 to 2, rows 0 and 2 show their letter and row 1 hides
        // it.
        if (position == getPositionForSection(section)) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(building.getSortLetters());
        } else {
            // The header is hidden explicitly because a recycled row may still show the one from
            // its earlier position.
            holder.letterView.setVisibility(View.GONE);
        }

        holder.nameView.setText(building.getServarea_name());

        return convertView;
    }

}
