package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravavio.material.model.Building;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final BuildingChooseActivityMd activity;

    ItemClickListener(BuildingChooseActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Returns the building of the row shown (the list may be filtered by the search) under
     * "Subserv" with RESULT_OK, and closes the chooser.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Building building = (Building) this.activity.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("Subserv", building);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
