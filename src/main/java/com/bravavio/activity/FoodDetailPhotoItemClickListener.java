/*
 * Opens the photo viewer from the dish detail photo list, passing the large URLs of the first
 * count images and the tapped position.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.ImageWh;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

class FoodDetailPhotoItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Number of entries read from images. It must not exceed images.size(), or get(i) throws.
     */
    final int count;
    final FoodDetailActivity activity;
    final List images;

    FoodDetailPhotoItemClickListener(FoodDetailActivity activity, int count, List images) {
        this.activity = activity;
        this.count = count;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ArrayList<String> photos = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            photos.add(((ImageWh) images.get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(activity, photos, position);
    }
}
