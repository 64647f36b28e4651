package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.SortBuilding;
import com.bravavio.util.DeliveryCacheUtil;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    final BuildingChooseActivity activity;

    BuildingItemClickListener(BuildingChooseActivity paramBuildingChooseActivity) {
        this.activity = paramBuildingChooseActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Both read the row shown (the search result).
        Toast.makeText(this.activity.getApplication(), this.activity.sortAdapter.getBuilding(paramInt).getBuildingName(), Toast.LENGTH_SHORT).show();
        SortBuilding localSortBuilding = this.activity.sortAdapter.getBuilding(paramInt);
        DeliveryLocal localDeliveryLocal = DeliveryCacheUtil.getLocalDelivery(this.activity.isLunchOrder);
        if (localDeliveryLocal != null) {
            // A cached delivery with a different business id asks for confirmation first. No
            // cache, a null id on either side, or a matching id selects directly.
            if ((localDeliveryLocal.getServbusiness_id() == null) || (localSortBuilding.getBusinessId() == null)) {
                this.activity.selectBuilding(localSortBuilding);
                return;
            }
            if (!localDeliveryLocal.getServbusiness_id().equals(localSortBuilding.getBusinessId())) {
                this.activity.confirmBuilding(localSortBuilding);
                return;
            }
            this.activity.selectBuilding(localSortBuilding);
            return;
        }
        this.activity.selectBuilding(localSortBuilding);
    }
}
