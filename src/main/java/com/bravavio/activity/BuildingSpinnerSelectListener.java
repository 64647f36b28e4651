/*
 * City spinner handler that stores the chosen city on the activity and reloads the building list
 * for it.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.City;

class BuildingSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final BuildingChooseActivity activity;

    BuildingSpinnerSelectListener(BuildingChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view, int position, long id) {
        // The spinner position indexes cities directly, so the spinner's items must stay in the
        // same order as that list.
        this.activity.selectedCity = ((City) this.activity.cities.get(position));
        this.activity.showCityBuildings();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
