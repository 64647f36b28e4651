/*
 * Runs a phone-number and SMS-code login screen. A tap on the code button checks the phone field
 * and asks AccountService for a code; a tap on login checks both fields and calls
 * AccountService.login. Results come back through onSuccess and onFailure, told apart by tag. A
 * code success starts the 60-second SmsCountDownTimer on the code button. A login success stores
 * the phone in UserCache, broadcasts "Login" and closes with a slide-out animation. codeSent
 * blocks repeat code requests while one is waiting for its reply.
 */
package com.bravavio.material.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.stats.agent.Analytics;
import com.lee.devislib.util.KeyboardUtils;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.base.BaseActivity;
import com.bravavio.account.UserCache;
import com.bravavio.customview.SmsCountDownTimer;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.service.AccountService;
import com.bravavio.service.ActionBroadcaster;

public class MaterialLoginActivity extends BaseActivity implements OnClickListener,
		DataCallback {

	private EditText phoneEdit;
	private EditText codeEdit;
	private TextView codeButton;
	private TextView loginButton;
	private ImageView backButton;
	private AccountService accountService;
	private SmsCountDownTimer countDownTimer;
	/**
	 * Set true when a code request is sent and back to false when its success or failure arrives;
	 * while true, taps on the code button only show a "please wait" toast.
	 */
	private boolean codeSent = false;

	private void initViews() {
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		codeEdit = (EditText) findViewById(R.id.code_edit);
		codeButton = (TextView) findViewById(R.id.code_button);
		loginButton = (TextView) findViewById(R.id.login_button);
		backButton = (ImageView) findViewById(R.id.back_button);

		codeButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		findViewById(R.id.protocol_view).setOnClickListener(this);
		// Built once per activity so the callbacks can start or reset it and onDestroy can cancel
		// it; the countdown runs for 60 * 1000 = 60000 ms and is bound to the code button.
		countDownTimer = new SmsCountDownTimer(60 * 1000L, 1L, codeButton);
	}

	/**
	 * The phone field is checked before the code field, so when both are empty only the phone
	 * prompt appears and the keyboard opens on the phone field.
	 */
	private void login() {
		if (phoneEdit != null) {
			String phoneStr = phoneEdit.getText().toString();
			if (StringUtil.isEmpty(phoneStr)) {
				ToastUtil.showToast("请输入手机号码");
				KeyboardUtils.showKeyboard(this, phoneEdit);
				return;
			}
		}

		if (codeEdit != null) {
			String codeStr = codeEdit.getText().toString();
			if (StringUtil.isEmpty(codeStr)) {
				ToastUtil.showToast("请输入短信验证码");
				KeyboardUtils.showKeyboard(this, codeEdit);
				return;
			}
		}
		// Reached only when neither field is empty; the result arrives later in onSuccess or
		// onFailure with the login tag.
		accountService.login(phoneEdit.getText().toString(), codeEdit.getText()
				.toString());
	}

	/**
	 * Uses the same empty-phone check as login; the code field is not needed yet.
	 */
	private void sendCode() {
		if (phoneEdit != null) {
			String phoneStr = phoneEdit.getText().toString();
			if (StringUtil.isEmpty(phoneStr)) {
				ToastUtil.showToast("请输入手机号码");
				KeyboardUtils.showKeyboard(this, phoneEdit);
				return;
			}
		}
		// Set before the request so that a second tap before the reply is turned away in onClick.
		codeSent = true;
		accountService.requestUserCode(phoneEdit.getText().toString(), "login");
	}

	/**
	 * A failed code request clears codeSent and resets the timer so the button works again; any
	 * other failure shows the server message, or a generic message when errorMsg is empty.
	 */
	@Override
	public void onFailure(String errorMsg, String tag) {
		if (StringUtil.isEqual(tag, "UserCodeRequestTag")) {
			ToastUtil.showToast("验证码发送失败");
			codeSent = false;
			countDownTimer.reset();
		} else {
			if (StringUtil.isEmpty(errorMsg)) {
				ToastUtil.showToast("数据异常");
			} else {
				ToastUtil.showToast(errorMsg);
			}
		}
	}

	/**
	 * Only the login and code-request tags do anything; on a code success the countdown starts and
	 * focus moves to the code field so the user can type the SMS code.
	 */
	@Override
	public void onSuccess(String tag) {
		if (StringUtil.isEqual(tag, "UserLoginRequestTag")) {
			ToastUtil.showToast("登录成功");
			UserCache.getInstance().saveLoginPhone(phoneEdit.getText().toString());
			ActionBroadcaster.getInstance().sendAction("Login");
			finish();
			overridePendingTransition(R.anim.hold, R.anim.slide_out_to_bottom);
		} else if (StringUtil.isEqual(tag, "UserCodeRequestTag")) {
			ToastUtil.showToast("验证码已发送");
			countDownTimer.start();
			codeSent = false;
			codeEdit.requestFocus();
			codeEdit.requestFocusFromTouch();
		}
	}

	/**
	 * Closes with the same hold and slide-out animation pair as the back button.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.hold, R.anim.slide_out_to_bottom);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.code_button:
			if (codeSent) {
				ToastUtil.showToast("验证码短信已发出，请耐心等待~");
			} else {
				sendCode();
			}
			break;
		case R.id.protocol_view:
			ActivityNavigator.startWebView(this, "服务条款",
					"http://api.shop.example/html/protocol");
			break;
		case R.id.back_button:
			finish();
			overridePendingTransition(R.anim.hold, R.anim.slide_out_to_bottom);
			break;
		case R.id.login_button:
			login();
			break;
		}
	}

	/**
	 * The service gets this activity as both context and callback, so every request result lands
	 * in onSuccess or onFailure; it is created before initViews, ready for the first click.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_material);
		attachActivity(this);
		accountService = new AccountService(this, this);
		initViews();
	}

	@Override
	protected void onPause() {
		Analytics.onPageEnd(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		Analytics.onPageStart(this);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the countdown from updating the button after the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
}
