package com.bravavio.material.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.material.model.Business;

import java.util.List;

class CitySpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final CityChooseAdapter adapter;

    CitySpinnerSelectListener(CityChooseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The listener hears the selection before the shared business list is replaced.
        adapter.listener.onCitySelected(position);

        List<Business> businessList = CityChooseAdapter.cities.get(position).getSubserv();
        int oldRows = adapter.getItemCount() - 1;

        CityChooseAdapter.businesses = businessList;

        // The rows below the header (this spinner) become the new city's businesses and the
        // footer; the header is not rebound. The footer text shows only when businesses exist.
        adapter.setFooterVisible(businessList.size() > 0);
        adapter.notifyItemRangeRemoved(1, oldRows);
        adapter.notifyItemRangeInserted(1, businessList.size() + 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
