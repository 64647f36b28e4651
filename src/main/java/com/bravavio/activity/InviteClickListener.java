package com.bravavio.activity;

import android.view.View;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

/**
 * Click handler that builds and shows a new tip dialog about the invite code on each click.
 */
class InviteClickListener implements View.OnClickListener {
    final ShareGetActivity activity;

    final String inviteCode;

    InviteClickListener(ShareGetActivity shareGetActivity, String inviteCode_) {
        super();
        this.activity = shareGetActivity;
        this.inviteCode = inviteCode_;
    }

    @Override
    public void onClick(View view) {
        SweetAlertDialog dialog = new SweetAlertDialog(this.activity, 0);
        // Tapping outside closes the dialog, and the confirm button closes it through
        // InviteDismissListener.
        dialog.setCanceledOnTouchOutside(true);
        // The invite code passed to the constructor is spliced into the content text.
        dialog.setTitleText("小提示").setContentText("使用你的邀请码注册的好友可获得单次减免" + this.inviteCode + "元饭票。当好友下单付款成功后，您也将获得一张大额的饭票").setConfirmText("知道啦").setConfirmClickListener(new InviteDismissListener(this)).show();
    }
}
