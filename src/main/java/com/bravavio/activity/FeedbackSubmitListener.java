/*
 * Click handler that ends the feedback screen after letting the activity save its draft, so
 * whatever saveDraft keeps is captured before finish.
 */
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
        // Runs saveDraft first, then finishes the activity.
        this.activity.saveDraft();
        this.activity.finish();
    }
}
