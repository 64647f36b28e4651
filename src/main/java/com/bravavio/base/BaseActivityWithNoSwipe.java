/*
 * Base activity without swipe-back: on creation it hides the window title and locks portrait
 * orientation, attachActivity registers an activity with the application singleton, and back
 * presses finish with the close animation pair.
 */
package com.bravavio.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.bravavio.R;

/**
 * 基类
 * 
 */
public class BaseActivityWithNoSwipe extends Activity {
	private Activity activity;

	public void attachActivity(Activity activity) {
		this.activity = activity;
		MyApplication.getInstance().addActivity(activity);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		this.finish();
		overridePendingTransition(R.anim.activity_close_enter,R.anim.activity_close_exit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

}
