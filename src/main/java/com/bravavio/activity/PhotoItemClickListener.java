/*
 * Grid item click listener that collects the large picture URL of every image, in list order, and
 * opens the photo viewer with that list and the tapped position as the start index.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoGridActivity activity;

    PhotoItemClickListener(final PhotoGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < this.activity.images.size(); ++i) {
            list.add(this.activity.images.get(i).getPic_url_big());
        }
        ActivityNavigator.startPhoto(this.activity, list, n);
    }
}
