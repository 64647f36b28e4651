package com.bravavio.base;

import android.view.View;

/**
 * The title bar's back button acts like the system back key.
 */
class BackClickListener implements View.OnClickListener {

	final BaseActivity activity;

	BackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
