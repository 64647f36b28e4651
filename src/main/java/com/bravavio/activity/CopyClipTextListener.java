/*
 * Click listener that copies the trimmed text of the activity's clipContent view to the system
 * clipboard, using the same text as both label and content, then shows a short confirming toast.
 */
package com.bravavio.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.lee.devislib.util.ToastUtil;

class CopyClipTextListener implements View.OnClickListener {
    final ShareGetActivity activity;

    CopyClipTextListener(final ShareGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ((ClipboardManager)this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.activity.clipContent.getText().toString().trim(), this.activity.clipContent.getText().toString().trim()));
        ToastUtil.show("已复制到剪贴板");
    }
}
