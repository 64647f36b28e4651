/*
 * Signs a user in with a phone number and a one-time code sent by SMS or voice call. Taps go
 * through onClick to requestCode or submitLogin, which call the DataRequestController, and its
 * replies come back by request tag to onResult on success or onResultWithValue on failure. The
 * codeSending flag and the enabled state of the voice-code layout block repeat code requests while
 * one is pending, and a 60000 ms SmsCountDownTimer tied to the send button starts once a code goes
 * out. A successful login stores the phone number, broadcasts a Login action, registers the push
 * client id and closes the screen with a slide-out animation.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.a.b_2;
import com.igexin.sdk.PushManager;
import com.lee.devislib.util.KeyboardUtils;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.customview.SmsCountDownTimer;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.network.DebugLog;
import com.bravavio.service.ActionBroadcaster;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.ActivityNavigator;

public class LoginActivity extends BaseSwipeBackActivity implements View.OnClickListener, StringResultListener {
    private EditText phoneInput;
    private EditText codeInput;
    private TextView sendCodeButton;
    private TextView loginButton;
    private ImageView backButton;
    private LinearLayout voiceCodeLayout;
    private DataRequestController userService;
    private SmsCountDownTimer countDownTimer;
    /**
     * True from an SMS code request until its success or failure reply arrives; while it is true,
     * the send button only shows a wait toast.
     */
    private boolean codeSending = false;

    /**
     * Hands the base class the controller that createService builds; onCreate casts presenter back
     * to DataRequestController, so the two return types must stay in step.
     */
    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener stringResultListener) {
        return createService(context, stringResultListener);
    }

    /**
     * Success callback, dispatched by request tag. After a login it saves the trimmed phone,
     * announces the Login action, sends the push client id through markCommonOnly and finishes.
     * The CommonOnlyMarkRequestTag success only writes a debug log.
     */
    @Override
    public void onResult(String type) {
        if (ResponseUtil.isEqual(type, "UserLoginRequestTag")) {
            ToastUtil.show("登录成功");
            UserCache.getInstance().saveLoginPhone(phoneInput.getText().toString().trim());
            ActionBroadcaster.getInstance().sendAction("Login");
            userService.markCommonOnly(PushManager.getInstance().getClientid(this));
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
        } else if (ResponseUtil.isEqual(type, "UserCodeRequestTag")) {
            codeSending = false;
            ToastUtil.show("验证码已发送");
            // The countdown starts only once the server confirms the code went out, and focus
            // moves to the code field so the user can type it.
            countDownTimer.start();
            codeInput.requestFocus();
            codeInput.requestFocusFromTouch();
        } else if (type.equals("SmsVoiceCodeRequsetTag")) {
            voiceCodeLayout.setEnabled(true);
            ToastUtil.show("语音验证码已发送");
            countDownTimer.start();
            codeInput.requestFocus();
            codeInput.requestFocusFromTouch();
        } else if (type.equals("CommonOnlyMarkRequestTag")) {
            DebugLog.debug("个推唯一标识发送成功", PushManager.getInstance().getClientid(this) + "");
        }
    }

    /**
     * Failure callback: the request tag arrives in result and the text to show in type.
     * Code-request failures unlock their trigger and reset the countdown. Any other failure toasts
     * type, or a generic message when type is empty.
     */
    @Override
    public void onResultWithValue(String type, String result) {
        if (ResponseUtil.isEqual(result, "UserCodeRequestTag")) {
            codeSending = false;
            ToastUtil.show("短信发送失败");
            countDownTimer.reset();
        } else if (result.equals("SmsVoiceCodeRequsetTag")) {
            voiceCodeLayout.setEnabled(true);
            ToastUtil.show(type);
            countDownTimer.reset();
        } else if (ResponseUtil.isEmpty(type)) {
            ToastUtil.show("数据异常");
        } else {
            ToastUtil.show(type);
        }
    }

    /**
     * Ignores both parameters and passes this activity as context and listener, so the
     * controller's replies reach onResult and onResultWithValue here.
     */
    protected DataRequestController createService(Context context, StringResultListener stringResultListener) {
        return new DataRequestController(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    /**
     * Back closes the screen with the same no_animation and slide_out_bottom pair used after login
     * and by the top back image, so every exit looks alike.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_login_send_button:
                // Only the SMS button checks codeSending; the voice-code layout is guarded by
                // being disabled instead.
                if (this.codeSending) {
                    ToastUtil.show("验证码短信已发出，请耐心等待~");
                    return;
                } else {
                    requestCode(0);
                    return;
                }
            case R.id.activity_login_ok_button:
                submitLogin();
                return;
            case R.id.activity_login_voice_code_layout:
                requestCode(1);
                return;
            case R.id.activity_login_top_back_image_view:
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
                return;
            case R.id.activity_login_service_text_view:
                ActivityNavigator.startWebView(this, "服务条款", "http://prodapi.service.example/html/protocol");
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // presenter is held by the base class, and the cast expects the DataRequestController that
        // createPresenter returns.
        userService = (DataRequestController) presenter;
        initViews();
    }

    @Override
    protected void onResume() {
        b_2.b(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        b_2.a(this);
        super.onPause();
    }

    // type 0 requests an SMS code, any other value a voice code
    private void requestCode(int type) {
        // The emptiness check runs on the raw text, while the request sends the trimmed number
        // with the purpose string login.
        if (phoneInput != null && !ResponseUtil.isEmpty(phoneInput.getText().toString())) {
            if (type == 0) {
                codeSending = true;
                userService.requestUserCode(phoneInput.getText().toString().trim(), "login");
            } else {
                userService.requestSmsVoiceCode(phoneInput.getText().toString().trim(), "login");
                // Disabling the layout blocks repeat voice requests until the voice reply, success
                // or failure, turns it back on.
                voiceCodeLayout.setEnabled(false);
            }
        } else {
            ToastUtil.show("请输入手机号码");
        }
    }

    private void initViews() {
        phoneInput = (EditText) findViewById(R.id.activity_login_phone_input_view);
        codeInput = (EditText) findViewById(R.id.activity_login_code_input_view);
        sendCodeButton = (TextView) findViewById(R.id.activity_login_send_button);
        loginButton = (TextView) findViewById(R.id.activity_login_ok_button);
        backButton = (ImageView) findViewById(R.id.activity_login_top_back_image_view);
        voiceCodeLayout = (LinearLayout) findViewById(R.id.activity_login_voice_code_layout);
        sendCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        voiceCodeLayout.setOnClickListener(this);
        ((TextView) findViewById(R.id.activity_login_service_text_view)).setOnClickListener(this);
        // A 60000 ms countdown bound to sendCodeButton; it is created here so that onResult can
        // start it and onResultWithValue can reset it.
        this.countDownTimer = new SmsCountDownTimer(60000L, 1L, this.sendCodeButton);
    }

    /**
     * Checks run in order and stop at the first failure, putting the keyboard on the field to fix:
     * empty phone, then a phone that is not exactly 11 characters (a 10-digit entry lands in the
     * second branch), then an empty code. Only when all three pass does login get the trimmed
     * phone and the untrimmed code.
     */
    private void submitLogin() {
        String phoneNumber =phoneInput.getText().toString().trim();
        if (phoneInput != null && ResponseUtil.isEmpty(phoneNumber)) {
            ToastUtil.show("请输入手机号码");
            KeyboardUtils.showKeyboard(this, phoneInput);
        } else if (phoneInput != null && phoneNumber.length()!=11) {
            ToastUtil.show("请输入手机号码");
            KeyboardUtils.showKeyboard(this, phoneInput);
        } else if (codeInput != null && ResponseUtil.isEmpty(codeInput.getText().toString())) {
            ToastUtil.show("请输入短信验证码");
            KeyboardUtils.showKeyboard(this, codeInput);
        } else {
            userService.login(phoneNumber, codeInput.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops with the screen; the null check covers a destroy
        // before initViews created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
