/*
 * Screen for a comment with optional pictures for the oid passed in the intent. Pictures are
 * chosen through AvatarPicker from the grid cell after the last thumbnail, and paths, URLs and
 * bitmaps live in class-level lists of ImageUtils that onCreate resets. When ImageUtils.urlList is
 * non-empty, sending takes two steps: uploadImages first, then, in onResult, addComments with an
 * MD5 derived from the service's parameters. Without pictures, addComments is called at once. A
 * successful comment closes the screen, and each resume starts a background thread running
 * UploadPhotosRunnable.
 */
package com.bravavio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.adapter.PickedPhotoGridAdapter;
import com.bravavio.base.BaseActivity;
import com.bravavio.config.AppConfig;
import com.bravavio.listener.StringResultListener;
import com.bravavio.listener.ImageListener;
import com.bravavio.popup.AvatarPicker;
import com.bravavio.service.DataRequestController;
import com.bravavio.account.UserCache;
import com.bravavio.util.AppUtils;
import com.bravavio.image.cache.ImageUtils;
import com.stats.agent.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class SendPhotoCommentActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, StringResultListener
{
	private GridView photoGrid;
	private EditText contentInput;
	PickedPhotoGridAdapter photoAdapter;
	private DataRequestController commentService;
	String imagePath;
	TextView countView;
	private String oid = "";

	private void initViews()
	{
		contentInput = (EditText) findViewById(R.id.cmt_input);
		countView = (TextView) findViewById(R.id.words_indicator);
		photoGrid = (GridView) findViewById(R.id.comment_photo_list);
		photoAdapter = new PickedPhotoGridAdapter(this);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(this);
		photoGrid.setVisibility(View.VISIBLE);
		// The filter caps typing at 150 characters, the same limit onClick checks on the trimmed
		// text.
		contentInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(150) });
		contentInput.addTextChangedListener(new PhotoCommentWatcher(this));
	}

	public void uploadPhotos()
	{
		// A new thread is started on every call, and onResume makes this call each time the screen
		// comes forward.
		Thread t = new Thread(new UploadPhotosRunnable(this));
		t.start();
	}

	@Override
	public void onResultWithValue(String message, String requestKey)
	{
		if (requestKey.equals("ImageUploadRequestTag"))
		{
			// Only an upload failure closes the loading dialog. A comment post is never sent with
			// the dialog open, since onResult dismisses it right after calling addComments and the
			// no-picture path never shows it.
			ToastUtil.show("图片上传失败");
			LoadingDialog.getInstance().dismiss();
		}
		else if (requestKey.equals("CommentAddRequestTag"))
		{
			ToastUtil.show("评论发表失败");
		}
	}

	@Override
	public void onResult(String requestkey)
	{
		// Second step of the chain. The image parameter is built from the service's upload result.
		// The loading dialog shown in onClick is dismissed here, or in onResultWithValue when the
		// upload fails.
		if (requestkey.equals("ImageUploadRequestTag"))
		{
			// images are uploaded, now send the comment with them
			commentService.addComments(commentItem(AppUtils.getMd5((Map) commentService.getParams())));
			ToastUtil.show("图片上传成功");
			LoadingDialog.getInstance().dismiss();
		}
		else if (requestkey.equals("CommentAddRequestTag"))
		{
			ToastUtil.show("评论发表成功");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 33 with RESULT_OK adds imagePath only while fewer than
		// AppConfig.pageSize paths are selected. A picture beyond that limit is dropped.
		if (requestCode == 33 && resultCode == RESULT_OK)
		{
			if (ImageUtils.pathList.size() < AppConfig.pageSize) {
				if (resultCode == RESULT_OK) {
					ImageUtils.pathList.add(imagePath);
				}
			}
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
						// Whether pictures are uploaded depends on urlList only, not on the
						// pathList filled in onActivityResult.
						if (ImageUtils.urlList.size() > 0)
						{
							// The dialog stays up until the upload answers in either callback.
							LoadingDialog.getInstance().show(this);
							commentService.uploadImages(ImageUtils.urlList,
									UserCache.getInstance().getToken());
						}
						else
						{
							commentService.addComments(commentItem(null));
						}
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

		// The oid is put into the comment item built by commentItem.
		oid = getIntent().getStringExtra("oid");
		commentService = new DataRequestController(SendPhotoCommentActivity.this,
				this);
		// The reset runs before initViews, so the grid adapter and the position check in
		// onItemClick start from the reset lists.
		ImageUtils.reset();
		initViews();
	}

	/** The comment as the one item DataRequestController.addComments sends. */
	private ArrayList<HashMap> commentItem(String imageMd5)
	{
		HashMap item = new HashMap();
		item.put("oid", oid);
		item.put("content", contentInput.getText().toString().trim());
		// imageMd5 is null on the no-picture path from onClick.
		item.put("arr_imagemd5", imageMd5);
		ArrayList<HashMap> items = new ArrayList<HashMap>();
		items.add(item);
		return items;
	}

	@SuppressLint("HandlerLeak")
	Handler uiHandler = new PhotoCommentHandler(this);
	private ImageListener pickCallback = new PhotoPickListener(this);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// the cell after the last photo opens the picker
		if (position == ImageUtils.bitmapPool.size())
		{
			AvatarPicker.getInstance().showPicker(SendPhotoCommentActivity.this, view, pickCallback);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// This runs on every resume, including the first one right after onCreate, before the
		// analytics calls.
		uploadPhotos();
		Analytics.onPageStart("对阿姨评论");
		Analytics.onResume(this);
	}

	@Override
	protected void onPause()
	{
		Analytics.onPause(this);
		super.onPause();
	}
}
