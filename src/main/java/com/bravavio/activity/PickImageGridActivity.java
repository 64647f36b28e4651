/*
 * Shows one album's images, received as a serialized list under "imagelist", in a grid where
 * images can be selected. The pick type from the intent sets maxSelect, which both the adapter and
 * the confirm handler use. The adapter keeps the selection in selectedPaths, and the helper
 * listeners and the handler are built around this activity.
 */
package com.bravavio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.analytics.agent.AnalyticsAgent;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.ImagePickerAdapter;
import com.bravavio.config.AppConfig;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.AppImageItem;
import com.bravavio.image.cache.ImageUtils;
import com.bravavio.image.cache.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from one album. On confirm, the selection is appended to ImageUtils.pathList and the
 * screen closes.
 */
public class PickImageGridActivity extends BaseSwipeBackActivity implements
		View.OnClickListener {

	ImageManager imageManager;
	List<AppImageItem> items;

	private GridView imageGridView;
	Button confirmButton;
	private int pickType;
	ImagePickerAdapter imageAdapter;

	/**
	 * 1 for type 0, 3 for type 2, and AppConfig.pageSize for anything else. It caps the total size
	 * of ImageUtils.pathList, not only this visit's picks.
	 */
	int maxSelect;

	@SuppressLint("HandlerLeak")
	Handler handler = new PickImageHandler(this);

	@Override
	protected <T extends ApiResultListener> T createPresenter(Context context,
			StringResultListener getContext) {

		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imageManager = ImageManager.getInstance();
		imageManager.init(getApplicationContext());

		// Unchecked cast of the extra; the result is null if the extra is absent.
		items = (List<AppImageItem>) getIntent().getSerializableExtra(
				"imagelist");
		pickType = getIntent().getIntExtra("type", 0);

		// how many images may be picked depends on the pick type
		if (pickType == 0) {
			maxSelect = 1;
		} else if (pickType == 2) {
			maxSelect = 3;
		} else {
			maxSelect = AppConfig.pageSize;
		}

		setupImageGrid();
	}

	private void setupImageGrid() {
		confirmButton = (Button) findViewById(R.id.pick_button);
		confirmButton.setOnClickListener(this);
		imageGridView = (GridView) findViewById(R.id.image_gridview);
		imageGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The adapter must exist before onClick, which reads its selectedPaths.
		imageAdapter = new ImagePickerAdapter(this, maxSelect, items, handler);
		imageGridView.setAdapter(imageAdapter);
		imageAdapter.setSelectionListener(new SelectCountListener(this));
		imageGridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pick_button:
			// Copies the values of the adapter's selectedPaths map; their order follows the map's
			// iteration order.
			List<String> temp = new ArrayList<String>();
			for (String item : imageAdapter.selectedPaths.values()) {
				temp.add(item);
			}
			// Every confirm leaves ImageUtils.cacheEnabled off.
			if (ImageUtils.cacheEnabled) {
				ImageUtils.cacheEnabled = false;
			}
			// The loop runs over every selected path and skips each one once the cap is reached,
			// so the result is the same as stopping early.
			for (int i = 0; i < temp.size(); i++) {
				// The cap counts entries already in ImageUtils.pathList. With maxSelect 3 and 2
				// already stored, only 1 more is added.
				if (ImageUtils.pathList.size() < maxSelect) {
					((List) ImageUtils.pathList).add(temp.get(i));
				}
			}
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pick_image;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected StringResultListener getView() {
		return null;
	}
	
	@Override
	protected void onPause() {
		AnalyticsAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		AnalyticsAgent.onResume(this);
		super.onResume();
	}

}
