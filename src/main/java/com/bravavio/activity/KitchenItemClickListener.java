/*
 * Opens the photo viewer for a cook's kitchen images when one is tapped in AuntDetailActivityMd's
 * kitchen grid.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Image;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class KitchenItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivityMd activity;

    KitchenItemClickListener(AuntDetailActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the large kitchen images in grid order, starting at the one clicked.
        ArrayList<String> photos = new ArrayList<String>();
        for (Image image : this.activity.auntDetail.getKitchen_imgdata()) {
            photos.add(image.getPic_url_big());
        }
        // The tapped position becomes the start index, so grid cells must line up one to one with
        // getKitchen_imgdata().
        ActivityNavigator.startPhoto(this.activity, photos, position);
    }
}
