/*
 * Builder-style setters store each value and apply it to a view only once onCreate has found the
 * views. onCreate then replays the stored values, so setters work whether they are called before
 * or after show. Both buttons send their clicks to onClick. A null text leaves the layout's own
 * text in place.
 */
package com.lee.devislib.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.bravavio.R;

/**
 * An alert with a title, an optional message, a confirm button and an optional cancel button;
 * the warning type (3) adds a warning sign. A button calls its listener with the dialog, or
 * dismisses it when it has none.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
	/**
	 * This is the only type value checked: any other alertType hides the warning frame.
	 */
	private static final int WARNING_TYPE = 3;

	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	private final int alertType;
	private String titleText;
	private String contentText;
	private String cancelText;
	private String confirmText;
	private boolean showCancel;
	private OnSweetClickListener cancelClickListener;
	private OnSweetClickListener confirmClickListener;
	private TextView titleView;
	private TextView contentView;
	private Button cancelButton;
	private Button confirmButton;

	public SweetAlertDialog(Context context, int alertType) {
		super(context, R.style.alert_dialog);
		this.alertType = alertType;
		// The back key cancels the dialog, but a touch outside it does not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sd_alert_dialog);
		titleView = (TextView) findViewById(R.id.title_text);
		contentView = (TextView) findViewById(R.id.content_text);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		findViewById(R.id.warning_frame).setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
		// Replays values stored before the views existed. Each null value is skipped, so the
		// layout's defaults remain.
		setTitleText(titleText);
		setContentText(contentText);
		setCancelText(cancelText);
		setConfirmText(confirmText);
		showCancelButton(showCancel);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The scale-in plays on the loading view at every start, so it runs each time the dialog
		// is shown.
		findViewById(R.id.loading).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sd_dialog_scale_in));
	}

	public SweetAlertDialog setTitleText(String text) {
		titleText = text;
		// The view is null before onCreate, so only the field is set then and onCreate applies the
		// text later.
		if (titleView != null && text != null) {
			titleView.setText(text);
		}
		return this;
	}

	public SweetAlertDialog setContentText(String text) {
		contentText = text;
		// Only a non-null text makes the message visible. Setting null later does not hide a
		// message already shown.
		if (contentView != null && text != null) {
			contentView.setText(text);
			contentView.setVisibility(View.VISIBLE);
		}
		return this;
	}

	public SweetAlertDialog setCancelText(String text) {
		cancelText = text;
		if (cancelButton != null && text != null) {
			cancelButton.setText(text);
		}
		return this;
	}

	public SweetAlertDialog setConfirmText(String text) {
		confirmText = text;
		if (confirmButton != null && text != null) {
			confirmButton.setText(text);
		}
		return this;
	}

	public SweetAlertDialog showCancelButton(boolean show) {
		showCancel = show;
		if (cancelButton != null) {
			cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
		cancelClickListener = listener;
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmClickListener = listener;
		return this;
	}

	@Override
	public void onClick(View v) {
		// Any view other than the confirm button counts as cancel.
		OnSweetClickListener listener = v == confirmButton ? confirmClickListener : cancelClickListener;
		if (listener != null) {
			listener.onClick(this);
		} else {
			// With no listener, the button only closes the dialog. A listener that is set takes
			// over, and closing is up to it.
			dismiss();
		}
	}
}
