/*
 * Opens the photo viewer for a cook's food photos when one is tapped in AuntDetailActivityMd's
 * food grid.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class FoodItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivityMd activity;

    FoodItemClickListener(AuntDetailActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the large food photos in grid order, starting at the one clicked.
        ArrayList<String> photos = new ArrayList<String>();
        for (Photodata photo : this.activity.auntDetail.getPhotodata()) {
            photos.add(photo.getPic_url_big());
        }
        // The tapped position becomes the start index, so grid cells must line up one to one with
        // getPhotodata().
        ActivityNavigator.startPhoto(this.activity, photos, position);
    }
}
