/*
 * List click handler that picks a building and decides whether switching needs confirmation. It
 * compares the service business id of the cached local delivery for the current lunch flag with
 * the building's business id. Only a mismatch between two non-null ids goes through
 * confirmBuilding; every other case selects the building directly.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.SortBuilding;
import com.bravavio.util.DeliveryCacheUtil;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    final BuildingChooseActivity activity;

    BuildingItemClickListener(BuildingChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both read the row shown (the search result).
        Toast.makeText(this.activity.getApplication(), this.activity.sortAdapter.getBuilding(position).getBuildingName(), Toast.LENGTH_SHORT).show();
        SortBuilding building = this.activity.sortAdapter.getBuilding(position);
        DeliveryLocal deliveryLocal = DeliveryCacheUtil.getLocalDelivery(this.activity.isLunchOrder);
        if (deliveryLocal != null) {
            // A missing id on either side leaves nothing to compare, so the building is selected
            // without a prompt.
            if ((deliveryLocal.getServbusiness_id() == null) || (building.getBusinessId() == null)) {
                this.activity.selectBuilding(building);
                return;
            }
            // Ids that differ ask for confirmation first; equal ids fall through to a direct
            // select.
            if (!deliveryLocal.getServbusiness_id().equals(building.getBusinessId())) {
                this.activity.confirmBuilding(building);
                return;
            }
            this.activity.selectBuilding(building);
            return;
        }
        this.activity.selectBuilding(building);
    }
}
