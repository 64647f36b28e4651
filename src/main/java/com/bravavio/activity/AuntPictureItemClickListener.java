/*
 * Grid click handler that opens the photo viewer on a tapped kitchen image, built from the aunt
 * detail's kitchen image data.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Image;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class AuntPictureItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivity activity;

    AuntPictureItemClickListener(AuntDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> images = new ArrayList<>();
        // The loop exits only through the size check, which also launches the viewer; with no
        // kitchen images the viewer is started with an empty list.
        for (int i = 0; ; i++) {
            if (i >= this.activity.auntDetail.getKitchen_imgdata().size()) {
                ActivityNavigator.startPhoto(this.activity, images, position);
                return;
            }
            images.add(((Image) this.activity.auntDetail.getKitchen_imgdata().get(i)).getPic_url_big());
        }
    }
}
