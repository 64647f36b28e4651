/*
 * Lets the user move the account to a new phone number. It shows the current mobile from
 * UserCache, sends an SMS code request for the typed number, then submits code and number through
 * the DataRequestController. Results come back through StringResultListener, with onResult for
 * success and onResultWithValue for failure, both keyed by request tag. The send-code button is
 * disabled while a code request is pending and re-enabled if it fails. After a successful request
 * it is handed to a countdown timer, which onDestroy cancels.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.customview.SmsCountDownTimer;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.service.DataRequestController;

/**
 * 绑定手机
 */
public class ChangePhoneActivity extends BaseSwipeBackActivity implements View.OnClickListener, StringResultListener {

    /**
     * Delegates to createService, so the object returned is the DataRequestController that the
     * casts of presenter in this class expect.
     */
    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    @Override
    public void onResult(String requestTag) {
        // Success tags: the code request starts the countdown, the change request closes the
        // screen, and any other tag is ignored.
        if (ResponseUtil.isEquals(requestTag, "UserCodeRequestTag")) {
            ToastUtil.show("验证码已发送");
            // 启动倒计时
            countDownTimer.start();

        } else if (ResponseUtil.isEquals(requestTag, "ChangePhoneRequestTag")) {
            ToastUtil.show("换绑成功");
            finish();
        }
    }

    @Override
    public void onResultWithValue(String data, String requestTag) {
        // Only a failed code request re-enables the button that onClick disabled; the countdown is
        // not started on this path.
        if (ResponseUtil.isEquals(requestTag, "UserCodeRequestTag")) {
            sendCodeButton.setEnabled(true);
        }
        // data is the failure text: empty shows a generic error, "relogin" closes the screen with
        // no toast, and anything else is shown as is.
        if (ResponseUtil.isEmpty(data)) {
            ToastUtil.show("数据异常");
        } else if (ResponseUtil.isEquals("relogin", data)) {
            finish();
        } else {
            ToastUtil.show(data);
        }
    }

    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    private EditText phoneEditText;
    private EditText codeEditText;
    private Button sendCodeButton;

    /**
     * Last number read from the input; both the send-code click and submitChangePhone overwrite
     * it.
     */
    private String phoneNumber;
    private SmsCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        titleView.setText(R.string.change_phone);

        // 设置当前手机
        View mobileHeader = findViewById(R.id.mobileHeader);
        mobileHeader.setVisibility(View.VISIBLE);
        TextView mobileView = (TextView) findViewById(R.id.mobileView);
        mobileView.setText(UserCache.getInstance().getMobile());
        phoneEditText = (EditText) findViewById(R.id.phoneEditText);
        codeEditText = (EditText) findViewById(R.id.codeEditText);
        sendCodeButton = (Button) findViewById(R.id.sendCodeButton);
        sendCodeButton.setOnClickListener(this);

        Button registButton = (Button) findViewById(R.id.changePhoneButton);
        registButton.setOnClickListener(this);

        // Created here but started only in onResult after the code request succeeds; its first
        // argument is 60 * 1000 = 60000.
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1, sendCodeButton);
    }

    private void submitChangePhone() {
        phoneNumber = phoneEditText.getText().toString();
        String code = codeEditText.getText().toString();

        // Submission needs exactly 11 characters, so a 10- or 12-character entry is rejected; the
        // characters themselves are not checked.
        if (ResponseUtil.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        } else if (ResponseUtil.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }

        // 发送换绑请求
        requestChangePhone(code, phoneNumber);
    }

    private void requestChangePhone(String identifyCode, String mobile) {
        ((DataRequestController) presenter).changePhone(identifyCode, mobile);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeButton:
                phoneNumber = phoneEditText.getText().toString();
                // The code request uses a looser rule than submit: anything of 11 or more
                // characters passes, so a 12-character entry gets a code but is refused at submit.
                if (ResponseUtil.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                //获取验证码
                ((DataRequestController) presenter).requestUserCode(phoneNumber, "change");
                // Disabled right after the request is issued so it cannot be sent again;
                // onResultWithValue turns it back on if the code request fails.
                sendCodeButton.setEnabled(false);
                break;
            case R.id.changePhoneButton:
                submitChangePhone();
                break;
        }
    }

    @Override
    protected void onPause() {
        AnalyticsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        AnalyticsAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer drives the button once the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
