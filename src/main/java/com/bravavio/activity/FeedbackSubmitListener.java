package com.bravavio.activity;

import android.view.View;

class FeedbackSubmitListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity feedbackActivity) {
        super();
        this.activity = feedbackActivity;
    }

    @Override
    public void onClick(View view) {
        // Runs updateToolbarAlpha first, then finishes the activity.
        this.activity.updateToolbarAlpha();
        this.activity.finish();
    }
}
