/*
 * Changes the account's contact phone in two steps. The get-code button requests an SMS code for
 * the typed number, then the confirm button submits that code with the number through
 * AccountService. Results return through onRequestSuccess and onRequestFailed keyed by request
 * tag. A sent code starts the countdown, a successful change closes the screen, and a "relogin"
 * error also closes it. codeRequesting links a code request to its outcome so that a failed
 * request re-enables the button.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.customview.SmsCountDownTimer;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;

/**
 * @desc 更改联系电话，需要校验验证码
 */
public class ChangePhoneActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener, DataCallback {

    private EditText phoneEdit;
    private TextView currentPhone;
    private EditText codeEdit;
    private Button getCodeButton;
    private Button changeButton;

    /**
     * Created in initSwipeBack with a 60000 ms total, a 1 ms interval and the get-code button, and
     * started only after a code is sent.
     */
    private SmsCountDownTimer countDownTimer;

    private String newPhone;

    private String verifyCode;

    /**
     * True only between sending a code request and receiving its result; it tells onRequestFailed
     * whether to re-enable the code button.
     */
    private boolean codeRequesting;

    @Override
    protected BasePresenter createPresenter(Context context,
                                             DataCallback dataCallback) {
        return createAccountService(context, dataCallback);
    }

    protected AccountService createAccountService(Context context,
                                                  DataCallback dataCallback) {
        return new AccountService(context, dataCallback);
    }

    /**
     * The cast expects presenter to be the AccountService built by createAccountService.
     */
    private void requestPhoneChange(String verifyCode, String phone) {
        ((AccountService) presenter).changePhone(verifyCode, phone);
    }

    /**
     * 初始化视图
     */
    private void initSwipeBack() {
        titleView.setText(R.string.change_phone_text);
        findViewById(R.id.well_btn_tool_mb).setVisibility(View.VISIBLE);
        currentPhone = (TextView) findViewById(R.id.current_phone_text);
        currentPhone.setText(UserCache.getInstance().getMobile());
        phoneEdit = (EditText) findViewById(R.id.new_phone_edit);
        codeEdit = (EditText) findViewById(R.id.verify_code_edit);
        getCodeButton = (Button) findViewById(R.id.get_code_btn);
        getCodeButton.setOnClickListener(this);
        changeButton = (Button) findViewById(R.id.confirm_change_btn);
        changeButton.setOnClickListener(this);
        countDownTimer = new SmsCountDownTimer(60000L, 1L, getCodeButton);
    }

    /**
     * 校验手机号和验证码后提交换绑请求
     */
    private void initToolbar() {
        newPhone = phoneEdit.getText().toString();
        verifyCode = codeEdit.getText().toString();
        // Submitting needs exactly 11 characters, while requesting a code only rejects fewer than
        // 11, so a 12-character entry passes the code step but is refused here.
        if (StringUtil.isEmpty((CharSequence) newPhone) || newPhone.length() != 11) {
            ToastUtil.show("请输入正确的手机号码");
        } else if (StringUtil.isEmpty((CharSequence) verifyCode)) {
            ToastUtil.show("请输入验证码");
        } else {
            requestPhoneChange(verifyCode, newPhone);
        }
    }

    @Override
    public void onRequestFailed(String errorCode, String errorMsg) {
        // Only a failed code request re-enables the button; a failed change request leaves it as
        // it is.
        if (codeRequesting) {
            codeRequesting = false;
            getCodeButton.setEnabled(true);
        }
        if (StringUtil.isEmpty(errorCode)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", errorCode)) {
            finish();
        } else {
            ToastUtil.show(errorCode);
        }
    }

    @Override
    public void onRequestSuccess(String requestTag) {
        if (StringUtil.isEqual(requestTag, "UserCodeRequestTag")) {
            codeRequesting = false;
            ToastUtil.show("验证码已发送");
            // The button stays disabled after success, and the countdown is started with it.
            countDownTimer.start();
        } else if (StringUtil.isEqual(requestTag, "ChangePhoneRequestTag")) {
            ToastUtil.show("换绑成功");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code_btn:
                newPhone = phoneEdit.getText().toString();
                if (StringUtil.isEmpty(newPhone) || newPhone.length() < 11) {
                    ToastUtil.show("请输入手机号");
                } else {
                    codeRequesting = true;
                    // Disabled before sending so the code cannot be requested again while the
                    // request is pending.
                    getCodeButton.setEnabled(false);
                    ((AccountService) presenter).requestUserCode(newPhone, "change");
                }
                break;
            case R.id.confirm_change_btn:
                initToolbar();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBack();
    }

    @Override
    protected void onPause() {
        // Analytics is told about pause and resume before the base lifecycle call.
        Analytics.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
