/*
 * Opens the photo viewer when a picture in a comment's grid is tapped. It collects the pic_url_big
 * of every image in the comment, in grid order, and passes the tapped position so the viewer
 * starts on that picture. The adapter's context is cast to Activity before
 * ActivityNavigator.startPhoto, so it must be one.
 */
package com.bravavio.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Image;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class ImageClickListener implements AdapterView.OnItemClickListener {
    final CommentAdapter adapter;
    final ArrayList images;

    ImageClickListener(CommentAdapter adapter, ArrayList images) {
        this.adapter = adapter;
        this.images = images;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> imageUrls = new ArrayList<String>();
        for(int i = 0; i < images.size(); i ++){
            Image image = (Image)images.get(i);
            imageUrls.add(image.getPic_url_big());
        }
        ActivityNavigator.startPhoto((Activity) this.adapter.context, imageUrls, position);

    }
}
