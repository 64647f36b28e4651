/*
 * Click listener that copies the trimmed text of clipContent, the same view CopyClipTextListener
 * reads, to the clipboard as both label and text, then shows a confirming toast.
 */
package com.bravavio.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.lee.devislib.util.ToastUtil;

class CopyLinkTextListener implements View.OnClickListener {
    final ShareGetActivity activity;

    CopyLinkTextListener(final ShareGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ((ClipboardManager)this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.activity.clipContent.getText().toString().trim(), this.activity.clipContent.getText().toString().trim()));
        ToastUtil.show("已复制到剪贴板");
    }
}
