package com.bravavio.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Business;
import com.bravavio.model.City;

import java.util.List;

class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final CityChooseAdapter adapter;

    CitySpinnerListener(CityChooseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The listener hears the selection before the shared business list is replaced.
        adapter.cityChooseListener.onCitySelected(position);

        List<Business> businessList = ((City) CityChooseAdapter.cities.get(position)).getSubserv();

        CityChooseAdapter.businesses = businessList;

        // Position size + 1 is the footer row, e.g. 4 businesses put it at 5. The footer text
        // shows only when businesses exist.
        if (businessList.size() <= 0) {
            adapter.setFooterVisible(false);
            adapter.notifyItemChanged(businessList.size() + 1);
        } else {
            adapter.setFooterVisible(true);
            adapter.notifyItemChanged(businessList.size() + 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
