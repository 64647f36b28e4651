/*
 * Selection callback that shows the current count on the picker's confirm button in the form
 * 完成(n), e.g. three selected images give 完成(3).
 */
package com.bravavio.activity;

import com.bravavio.adapter.SelectionCountListener;

class SelectCountListener implements SelectionCountListener {
    final PickImageGridActivity activity;

    SelectCountListener(final PickImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionCountChanged(final int n) {
        final StringBuilder append = new StringBuilder().append("完成(");
        this.activity.confirmButton.setText(append.append(n).append(")").toString());
    }
}
