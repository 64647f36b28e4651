package com.bravavio.material.activity;

import android.view.View;

class FeedbackNavigationListener implements View.OnClickListener {
    final FeedbackActivityMd activity;

    FeedbackNavigationListener(FeedbackActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The toolbar's back arrow saves the unsent text as a draft (initToolbar), then leaves.
        this.activity.initToolbar();
        this.activity.finish();
    }
}
