/*
 * Turns a click on a share or photo menu item into a string for the menu's current callback, then
 * closes the menu on every click. Because closing triggers the dismiss listener, the callback
 * receives the item's value followed by "default"; items without a case produce only "default".
 */
package com.bravavio.popup;

import android.view.View;
import android.widget.Toast;

import com.bravavio.R;
import com.bravavio.util.AppUtils;

 class ShareMenuClickListener implements View.OnClickListener {
    final ShareMenu menu;

    ShareMenuClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_chat:
                menu.callback.onValue("sharechat");
                break;

            case R.id.share_scene:
                menu.callback.onValue("shareScene");
                break;

            case R.id.camera:
                // Camera and album need mounted external storage; without it a long toast is shown
                // and no value is sent.
                if (AppUtils.isSdCardMounted()) {
                    menu.callback.onValue("camera");
                } else {
                    Toast.makeText(AppUtils.getContext(), "请插入SD卡", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.album:
                if (AppUtils.isSdCardMounted()) {
                    menu.callback.onValue("album");
                } else {
                    Toast.makeText(AppUtils.getContext(), "请插入SD卡", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
        menu.hideShareMenu();
    }
}
