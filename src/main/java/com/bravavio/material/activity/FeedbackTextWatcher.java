/*
 * Keeps the feedback form's character counter in step with the text box: each edit shows 200 minus
 * the text length, red once the trimmed text passes 200 characters and grey otherwise.
 */
package com.bravavio.material.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivityMd activity;

    FeedbackTextWatcher(FeedbackActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count uses the raw length but the colour check the trimmed one, so 198 letters plus
        // 5 trailing spaces show -3 yet stay grey.
        this.activity.countView.setText(String.valueOf(200 - s.length()));
        if (this.activity.contentEdit.getText().toString().trim().length() > 200) {
            this.activity.countView.setTextColor(-65536);
            return;
        }
        this.activity.countView.setTextColor(-7829368);
    }
}
