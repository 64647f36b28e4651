/*
 * Screen for writing a text-only comment for the oid passed in the intent. The send button
 * validates the trimmed text and posts it through DataRequestController. On success, the caller
 * gets RESULT_OK and a Photodata built from the cached user and the text; on failure, only a toast
 * is shown.
 */
package com.bravavio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.base.BaseActivity;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Photodata;
import com.bravavio.service.DataRequestController;
import com.bravavio.account.UserCache;
import com.bravavio.image.cache.ImageUtils;
import com.stats.agent.Analytics;

public class SendNoPhotoCommentActivity extends BaseActivity implements View.OnClickListener, StringResultListener
{
	private EditText contentInput;
	private DataRequestController commentService;
	private String oid = "";
	TextView countView;

	private void initViews()
	{
		contentInput = (EditText) findViewById(R.id.cmt_input);
		countView = (TextView) findViewById(R.id.words_indicator);
		// This 150 limit on typing matches the length check on the trimmed text in onClick, and
		// the watcher is given this activity.
		contentInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(150) });
		contentInput.addTextChangedListener(new NoPhotoCommentWatcher(this));
	}

	@Override
	public void onResultWithValue(String message, String requestkey)
	{
		if (requestkey.equals("PhotoCommentAddRequestTag"))
		{
			ToastUtil.show("评论发表失败");
		}
	}

	@Override
	public void onResult(String requestkey)
	{
		if (requestkey.equals("PhotoCommentAddRequestTag"))
		{
			ToastUtil.show("评论发表成功");
			// The result carries the poster's cached avatar and nickname with the text, read from
			// the input when the response arrives rather than when Send was pressed.
			Intent data = new Intent();
			Photodata lastCmt = new Photodata();
			lastCmt.setAvatar(UserCache.getInstance().getAvatarUrl());
			lastCmt.setNickname(UserCache.getInstance().getNickname());
			lastCmt.setLatestcomment(contentInput.getText().toString().trim());
			data.putExtra("lastCmt", lastCmt);
			this.setResult(RESULT_OK, data);
			this.finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.head_back:
				this.finish();
				break;
			case R.id.title_right:
				String cmt = contentInput.getText().toString().trim();
				if (cmt.length() == 0)
				{
					ToastUtil.show("请输入评价内容");
				}
				else
				{
					if (cmt.length() > 150)
					{
						ToastUtil.show("字数太多啦...");
					}
					else
					{
						// The emptiness and length checks use the trimmed text, and the same
						// trimmed text is sent.
						commentService.addPhotoComment(oid, cmt, UserCache.getInstance().getUser().getUid(), "0");
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_photo_comment);
		attachActivity(this);
		initTitleBar(this, "发表评论", "发送");

		// The oid extra is passed unchanged as the first argument of addPhotoComment.
		oid = getIntent().getStringExtra("oid");
		commentService = new DataRequestController(SendNoPhotoCommentActivity.this,
				this);
		// ImageUtils holds class-level state shared by the comment screens. It is reset before the
		// views are built.
		ImageUtils.reset();
		initViews();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The page name is reported on each resume, before the session resume call.
		Analytics.onPageStart("对阿姨评论");
		Analytics.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Analytics.onPause(this);
	}
}
