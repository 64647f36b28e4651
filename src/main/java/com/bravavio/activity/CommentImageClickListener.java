/*
 * Opens a photo viewer for one comment's images when an item in its grid is clicked, handing over
 * the large-image URLs of the first count images.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Image;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class CommentImageClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivityMd activity;
    final int count;
    final ArrayList<Image> images;

    CommentImageClickListener(AuntDetailActivityMd activity, int count, ArrayList<Image> images) {
        this.activity = activity;
        this.count = count;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the large images of this one comment, starting at the one clicked.
        ArrayList<String> photos = new ArrayList<String>();
        // count must not exceed images.size(). For example, count 3 copies the big URLs of images
        // 0, 1 and 2, and count 0 gives an empty list.
        for (int i = 0; i < this.count; i++) {
            photos.add(this.images.get(i).getPic_url_big());
        }
        ActivityNavigator.startPhoto(this.activity, photos, position);
    }
}
