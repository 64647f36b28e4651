package com.bravavio.material.adapter;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {
    final CityChooseAdapter adapter;
    final int position;

    CityItemClickListener(CityChooseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports the row minus one, so row 3 is passed as business index 2.
        adapter.listener.onBusinessSelected(position - 1);
    }
}
