package com.bravavio.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity paramFeedbackActivity) {
        this.activity = paramFeedbackActivity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence,
                                  int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence,
                              int paramInt1, int paramInt2, int paramInt3) {
        // The remaining count uses the raw length and can go negative: 205 characters shows -5.
        this.activity.countTextView.setText(String.valueOf(200 - paramCharSequence.length()));
        // The colour check trims whitespace first.
        if (this.activity.contentEditText.getText().toString().trim().length() > 200) {
            this.activity.countTextView.setTextColor(Color.RED);
            return;
        }
        this.activity.countTextView.setTextColor(Color.GRAY);
    }
}
