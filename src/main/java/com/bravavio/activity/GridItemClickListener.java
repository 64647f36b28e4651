/*
 * Item click listener for the image picker grid that ignores which cell was tapped and only asks
 * imageAdapter to rebind the grid from its current data.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final PickImageGridActivity activity;

    GridItemClickListener(final PickImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        this.activity.imageAdapter.notifyDataSetChanged();
    }
}
