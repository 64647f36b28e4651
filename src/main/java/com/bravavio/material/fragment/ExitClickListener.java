package com.bravavio.material.fragment;

import android.app.Activity;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final NavigationDrawerFragment fragment;

	ExitClickListener(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Quits like the home screen's second back press: the host finishes, then the process ends.
		Activity activity = this.fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
		System.exit(0);
	}
}
