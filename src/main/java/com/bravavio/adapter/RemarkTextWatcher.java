/*
 * Text watcher for the order remark field that copies each non-empty edit into the adapter's
 * remark. Only afterTextChanged does any work.
 */
package com.bravavio.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravavio.util.AppUtils;

class RemarkTextWatcher implements TextWatcher {
    final OrderConfirmAdapter adapter;

    RemarkTextWatcher(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence,
                                  int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This call runs on every edit, before the emptiness check below.
        com.c.a.b_2.a(AppUtils.getContext(), "OrderSMNeed");
        // Clearing the field keeps the last non-empty remark, since empty text is never written
        // back.
        if (editable != null && !"".equals(editable.toString()))
            adapter.setRemark(editable.toString());
    }

}
