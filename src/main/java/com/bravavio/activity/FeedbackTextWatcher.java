/*
 * Text watcher that shows how many of 200 characters remain for the feedback text and turns the
 * counter red once the limit is passed.
 */
package com.bravavio.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start, int before, int count) {
        // The remaining count comes from the raw length: 150 characters shows 50, and 210 shows
        // -10.
        this.activity.countTextView.setText(String.valueOf(200 - s.length()));
        // The colour check trims whitespace first.
        if (this.activity.contentEditText.getText().toString().trim().length() > 200) {
            // The counter turns red only above 200 trimmed characters; exactly 200 stays gray.
            this.activity.countTextView.setTextColor(Color.RED);
            return;
        }
        this.activity.countTextView.setTextColor(Color.GRAY);
    }
}
