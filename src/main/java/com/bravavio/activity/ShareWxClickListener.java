/*
 * Click handler that opens the single share menu instance anchored at the clicked view, with the
 * activity's listener field as its callback.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.popup.ShareMenu;

class ShareWxClickListener implements View.OnClickListener {

    final ShareWxActivity activity;

    ShareWxClickListener(ShareWxActivity shareWxActivity) {
        super();
        this.activity = shareWxActivity;
    }

    @Override
    public void onClick(View view) {
        ShareMenu.getInstance().showShareMenu(this.activity, view, this.activity.listener);
    }
}
