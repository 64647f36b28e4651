package com.bravavio.material.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravavio.material.model.NewMytastdata;

/**
 * Keeps the typed comment on the dish it belongs to, so rebinding the row restores it.
 */
class CommentTextWatcher implements TextWatcher {
    final CmtAuntAdapter adapter;
    final NewMytastdata data;

    CommentTextWatcher(CmtAuntAdapter adapter, NewMytastdata data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        data.setEditContent(editable.toString());
    }
}
