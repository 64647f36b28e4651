/*
 * Click listener that shows the nowMytastes list through ConfirmDialog.showNowTasteList, with a
 * title built from the list size, e.g. four entries give 全部4份美食.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.dialog.ConfirmDialog;

class ShowAllFoodsDialogListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ShowAllFoodsDialogListener(final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ConfirmDialog.getInstance().showNowTasteList(this.activity, "全部" + this.activity.nowMytastes.size() + "份美食", this.activity.nowMytastes, this.activity);
    }
}
