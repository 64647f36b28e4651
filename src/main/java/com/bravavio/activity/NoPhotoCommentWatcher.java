/*
 * Keeps SendNoPhotoCommentActivity's character counter in step with the comment text on every
 * change.
 */
package com.bravavio.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class NoPhotoCommentWatcher implements TextWatcher {
    final SendNoPhotoCommentActivity activity;

    NoPhotoCommentWatcher(final SendNoPhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Remaining characters of the 150 allowed; red past the limit, gray otherwise.
        this.activity.countView.setText(String.valueOf(150 - s.length()));
        // The number shown can go negative; 160 typed characters show -10 in red.
        this.activity.countView.setTextColor(s.toString().trim().length() > 150 ? Color.RED : Color.GRAY);
    }
}
