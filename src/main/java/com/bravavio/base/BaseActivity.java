/*
 * Base activity that hides the window title, locks portrait orientation and wraps itself in a
 * swipe-back layout when created. Subclasses call initTitleBar after setting their content, since
 * it looks up title views by id. attachActivity registers the given activity with the application
 * singleton. Back presses finish with a close animation.
 */
package com.bravavio.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Activity基类， 初始化 侧滑返回控件
 * 
 */
public class BaseActivity extends Activity{
	Activity activity;
	protected SwipeBackLayout swipeBackLayout;

	/**
	 * Stores the activity and registers it with MyApplication.
	 */
	public void attachActivity(Activity activity) {
		this.activity = activity;
		MyApplication.getInstance().addActivity(activity);
	}
	
	public void initTitleBar(View.OnClickListener titleClickListener,String title,String rightTitle){
		ImageView btnBack = (ImageView) findViewById(R.id.title_back);
		if(btnBack != null)
			btnBack.setOnClickListener(new BackClickListener(this));
		TextView mTitle = (TextView) findViewById(R.id.title_text);
		if(mTitle != null)
			mTitle.setText(title);
		// The right-hand title and its click listener are applied only for non-null, non-empty
		// text; otherwise that view is left as the layout defines it.
		if(rightTitle!=null&&rightTitle.length()>0){
			TextView rightTitleView = (TextView) findViewById(R.id.title_right);
			if(rightTitleView!=null){
				rightTitleView.setText(rightTitle);
				rightTitleView.setOnClickListener(titleClickListener);
			}
		}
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
		// Window features must be requested before content is added, so this call has to come
		// ahead of any setContentView in subclasses.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		swipeBackLayout = (SwipeBackLayout)LayoutInflater.from(this).inflate(com.bravavio.R.layout.base, null);
		swipeBackLayout.attachToActivity(this);
	}

}
