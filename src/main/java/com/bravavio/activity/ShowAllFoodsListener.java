/*
 * Click listener that shows newMytastes through ConfirmDialog.showDetailList, with a title built
 * from the list size, e.g. two entries give 全部2份美食.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.dialog.ConfirmDialog;

class ShowAllFoodsListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ShowAllFoodsListener(final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ConfirmDialog.getInstance().showDetailList(this.activity, "全部" + this.activity.newMytastes.size() + "份美食", this.activity.newMytastes, this.activity);
    }
}
