/*
 * Feeds city names to a spinner: the closed spinner and its drop-down use two stock Android
 * layouts, both bound through one method that reuses a given row view.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravavio.material.model.City;

import java.util.List;

/**
 * Spinner adapter showing each city's service area name.
 */
public class CitySpinnerAdapter extends BaseAdapter {
    private List<City> cities;
    private Context context;

    public CitySpinnerAdapter(List<City> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return cityView(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return cityView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    /**
     * The stock layouts' root view is a TextView, which the cast below relies on.
     */
    private View cityView(int layout, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but without attaching gives correct layout params while
            // leaving attachment to the spinner.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(cities.get(position).getServarea_name());
        return convertView;
    }
}
