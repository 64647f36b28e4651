/*
 * Opens the photo viewer when a grid cell is tapped, passing the large-image URLs of every photo
 * and the tapped position.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView Item Click时的事件监听
 */
class FoodDataGridItemClickListener implements AdapterView.OnItemClickListener {

    final FoodDataGridActivity activity;

    FoodDataGridItemClickListener(FoodDataGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is rebuilt from activity.photos on each tap in the same order, so position
        // indexes the matching URL: position 2 opens the third photo.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < activity.photos.size(); i++) {
            images.add(((Photodata) activity.photos.get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(activity, (ArrayList<String>) images, position);

    }
}
