package com.bravavio.material.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final BuildingChooseActivityMd activity;

    SearchTextWatcher(BuildingChooseActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The clear icon is hidden while an edit is in progress and shown again in
        // afterTextChanged, which runs last.
        this.activity.imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.imageView.setVisibility(View.INVISIBLE);
        // Filtering runs on every change, using the full current text.
        this.activity.filterBuildings(s.toString());
    }
}
