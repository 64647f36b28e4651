/*
 * Confirm handler that deletes stored trips for the current lunch flag through TripStore, closes
 * the activity's confirm dialog, then selects the building captured at construction.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.model.SortBuilding;
import com.bravavio.service.TripStore;

class BuildingConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final BuildingChooseActivity activity;

    final SortBuilding building;

    BuildingConfirmListener(BuildingChooseActivity activity, SortBuilding building) {
        this.activity = activity;
        this.building = building;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Trips are cleared before selectBuilding runs, so the new building starts with no trips
        // for this flag.
        TripStore.getInstance(this.activity).deleteTripsByFlag(this.activity.isLunchOrder);
        this.activity.confirmDialog.dismiss();
        this.activity.selectBuilding(this.building);
    }
}
