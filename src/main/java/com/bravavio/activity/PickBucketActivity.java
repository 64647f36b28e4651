/*
 * Lists the device's image albums in a grid, reading them from the ImageManager singleton after
 * initialising it with the application context. Tapping an album opens PickImageGridActivity with
 * that album's image list and the pick type this screen received, then closes this screen.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.analytics.agent.AnalyticsAgent;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.ImageBucketAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.AppImageBucket;
import com.bravavio.image.cache.ImageManager;

import java.io.Serializable;
import java.util.List;

public class PickBucketActivity extends BaseSwipeBackActivity implements
		AdapterView.OnItemClickListener {

	private int pickType;
	private GridView imageBucketGrid;
	private List<AppImageBucket> buckets;
	private ImageBucketAdapter bucketAdapter;

	private ImageManager imageManager;
	/**
	 * Static, so it lives beyond this activity; loadBuckets decodes it again each time the screen
	 * is created.
	 */
	public static Bitmap placeholderBitmap;

	/**
	 * This screen makes no service requests, so it builds no presenter and getView likewise
	 * returns null.
	 */
	@Override
	protected <T extends ApiResultListener> T createPresenter(Context context,
			StringResultListener getContext) {

		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imageManager = ImageManager.getInstance();
		// Must run before loadBuckets, which reads the bucket list from the manager.
		imageManager.init(getApplicationContext());

		loadBuckets();
		initBucketGrid();
		// Read after the grid is built, which is fine because it is used only when an album is
		// tapped.
		pickType = getIntent().getIntExtra("type", 0);
	}

	private void loadBuckets() {
		buckets = imageManager.getImagesBucketList(false);
		placeholderBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.photo_cone);
	}

	private void initBucketGrid() {
		titleView.setText("相册");
		imageBucketGrid = (GridView) findViewById(R.id.image_gridview);

		bucketAdapter = new ImageBucketAdapter(this, buckets);
		imageBucketGrid.setAdapter(bucketAdapter);
		imageBucketGrid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, PickImageGridActivity.class);
		// The list is cast to Serializable so it can travel as an intent extra; the picker reads
		// it back as a List under the same "imagelist" key.
		intent.putExtra("imagelist", (Serializable) buckets.get(position).imageList);
		intent.putExtra("type", pickType);
		startActivity(intent);
		// Closing here means backing out of the picker does not return to the album list.
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pick_bucket;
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
