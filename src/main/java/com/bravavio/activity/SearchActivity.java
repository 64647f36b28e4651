/*
 * Search entry screen where a text box suggests names from a local SQLite database as the user
 * types. Two buttons open the result screen, either for the typed text or, with an empty keyword,
 * for nearby listings. The database opened in initViews is held for the activity's lifetime and
 * closed in onDestroy. Result codes coming back are either passed on to this screen's caller or
 * ignored. A welcome guide is posted only while a stored flag says it has not been shown.
 */
package com.bravavio.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.adapter.SuggestCursorAdapter;
import com.bravavio.base.BaseActivity;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;
import com.stats.agent.Analytics;

public class SearchActivity extends BaseActivity implements View.OnClickListener
{
	private TextView searchButton;
	private TextView nearbyButton;
	AutoCompleteTextView searchInput;
	private SuggestCursorAdapter suggestAdapter;
	private SQLiteDatabase database;
	private String[] columns;

	private void showWelcomeDelayed() {
		Handler delayHandler = new Handler();
		// The Handler is built during onCreate on the main thread, so the guide runnable runs on
		// that thread 500 ms later.
		delayHandler.postDelayed(new WelcomeGuideRunnable(this), 500);
	}

	private void initViews() {
		searchButton = (TextView) findViewById(R.id.search_button);
		nearbyButton = (TextView) findViewById(R.id.nearby_button);
		searchButton.setOnClickListener(this);
		nearbyButton.setOnClickListener(this);

		searchInput = (AutoCompleteTextView) findViewById(R.id.search_input_text);
		database = this.openOrCreateDatabase("BravaVio_db.db",
				Context.MODE_PRIVATE, null);
		// CursorAdapter needs a column named _id, and the alias keeps that name in the projection.
		// The adapter starts with a null cursor and receives the database along with the columns.
		columns = new String[] { "COMMUNITY_NAME", "_id as _id" };
		suggestAdapter = new SuggestCursorAdapter(this, null, 0, columns,
				database);
		searchInput.setThreshold(1); // 敲一个字出提示
		searchInput.setAdapter(suggestAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 112 and 114 close this screen and pass the code up to its caller, with the
		// returned Intent for 114. Code 113, which SearchResultActivity sets for its modify-search
		// link, leaves the user here to edit the query.
		if (resultCode == 112)
		{
			this.setResult(112);
			this.finish();
		}
		else if (resultCode == 113)
		{
			// modify search: stay on this page
		}
		else if (resultCode == 114)
		{
			this.setResult(114, data);
			this.finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.search_button:
				// typed text opens the results for it; an empty input is answered with a hint
				if (searchInput != null && !StringUtil.isEmpty(searchInput.getText().toString()))
				{
					ActivityNavigator.startSearchResult(SearchActivity.this, searchInput.getText().toString());
					break;
				}
				ToastUtil.show("请输入小区名称或地址");
				break;
			case R.id.nearby_button:
				AppUtils.hideKeyboard(this, searchInput);
				// An empty keyword is what SearchResultActivity reads as a nearby listing rather
				// than a text search.
				ActivityNavigator.startSearchResult(SearchActivity.this, "");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		attachActivity(SearchActivity.this);
		initTitleBar(this, "我的小区", "");

		initViews();

		// The flag is saved before the delayed post, so each later creation of this screen skips
		// the guide.
		boolean viewed = PreferenceStore.isWelcomeShown();
		if (!viewed)
		{
			PreferenceStore.setWelcomeShown(true);
			showWelcomeDelayed();
		}
	}

	@Override
	protected void onPause()
	{
		Analytics.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		Analytics.onResume(this);
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		// The database handed to the suggestion adapter in initViews is owned by this activity and
		// closed here.
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}
}
