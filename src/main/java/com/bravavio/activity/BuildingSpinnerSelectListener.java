package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.City;

class BuildingSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final BuildingChooseActivity activity;

    BuildingSpinnerSelectListener(BuildingChooseActivity paramBuildingChooseActivity) {
        this.activity = paramBuildingChooseActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView,
                               View paramView, int paramInt, long paramLong) {
        // The spinner position indexes cities directly, so the adapter must list cities in the
        // same order.
        this.activity.selectedCity = ((City) this.activity.cities.get(paramInt));
        this.activity.showCityBuildings();
    }

    /**
     * The previous selectedCity is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView) {
    }
}
