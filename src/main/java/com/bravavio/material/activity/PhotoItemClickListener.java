package com.bravavio.material.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final FoodPhotosActivityMd activity;

    PhotoItemClickListener(FoodPhotosActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Every photo's big URL is collected, so the viewer gets the full list with the clicked
     * position as the index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < activity.photos.size(); i++) {
            images.add(((Photodata) activity.photos.get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(activity, (ArrayList<String>) images, position);
    }
}
