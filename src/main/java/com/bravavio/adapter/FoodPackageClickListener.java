/*
 * Forwards a tap on one package card to the static FoodPackagesListAdapter.listener, passing the
 * position captured when this listener was created.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodPackageClickListener implements View.OnClickListener {
    final FoodPackagesListAdapter adapter;
    final int position;

    FoodPackageClickListener(FoodPackagesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodPackagesListAdapter.listener.onPackageClick(position);
    }
}
