package com.bravavio.customview;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Send-code countdown: while running the button is disabled and shows the seconds left; at the
 * end, or on reset, it is enabled again with its first text.
 */
public class SmsCountDownTimer extends CountDownTimer {
	private final TextView button;
	private final CharSequence text;

	public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView button) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.text = button.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		button.setText((millisUntilFinished + 999) / 1000 + "s");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText(text);
	}

	public void reset() {
		cancel();
		onFinish();
	}
}
