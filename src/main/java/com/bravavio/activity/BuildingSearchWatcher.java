package com.bravavio.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class BuildingSearchWatcher implements TextWatcher {
    final BuildingChooseActivity activity;

    BuildingSearchWatcher(BuildingChooseActivity paramBuildingChooseActivity) {
        this.activity = paramBuildingChooseActivity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
        this.activity.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // The icon is hidden while an edit is in progress and shown again in afterTextChanged,
        // which runs last.
        this.activity.imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        this.activity.imageView.setVisibility(View.INVISIBLE);
        // Filtering runs on every change, using the full current text.
        this.activity.filterBuildings(paramCharSequence.toString());
    }
}
