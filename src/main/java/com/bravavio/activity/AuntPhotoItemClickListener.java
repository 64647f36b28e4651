/*
 * Grid click handler that opens the photo viewer on the tapped picture, built from the aunt
 * detail's photo data.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

class AuntPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivity activity;

    AuntPhotoItemClickListener(AuntDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Large-image URLs are collected in list order, so the clicked position indexes the same
        // image in the viewer; for example, tapping position 2 opens the third URL.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < this.activity.auntDetail.getPhotodata().size(); i++) {
            images.add(((Photodata) this.activity.auntDetail.getPhotodata().get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(this.activity, (ArrayList) images, position);
    }
}
