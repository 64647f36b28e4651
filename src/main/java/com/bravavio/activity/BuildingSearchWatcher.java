/*
 * Search box watcher that filters the building list on every text change and hides the activity's
 * image view while an edit is in progress.
 */
package com.bravavio.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class BuildingSearchWatcher implements TextWatcher {
    final BuildingChooseActivity activity;

    BuildingSearchWatcher(BuildingChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view is shown again once the edit completes, so it is invisible only between
        // beforeTextChanged and afterTextChanged.
        this.activity.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.activity.imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.imageView.setVisibility(View.INVISIBLE);
        // Filtering uses the whole current text, not just the changed span.
        this.activity.filterBuildings(s.toString());
    }
}
