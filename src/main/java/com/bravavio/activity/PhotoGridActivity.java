/*
 * Shows a paged grid of images for the id and type taken from the launching intent, fetching each
 * page through DataRequestController and growing the grid as the user scrolls. onCreate wires up
 * the grid and requests the first page. onScrollStateChanged calls loadNextPage when scrolling
 * stops on the last cell. onResult, for the tag "PhotoGridRequestTag", replaces the list when the
 * offset is 0 and appends to it otherwise. pageOffSet, onLoading and hasNext are shared by the
 * request methods and both callbacks, and onResultWithValue rolls the offset back when a next-page
 * request fails.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.analytics.agent.AnalyticsAgent;
import com.lee.devislib.util.AnimUtil;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.ImageGridAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Image;
import com.bravavio.service.DataRequestController;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridActivity extends BaseSwipeBackActivity implements
		View.OnClickListener, AbsListView.OnScrollListener, StringResultListener {

	private DataRequestController dataService;

	private GridView photoGrid;

	private ImageGridAdapter photoGridAdapter;

	/**
	 * Index of the first item asked for in the latest request; loadNextPage raises it by pageSize
	 * and reloadFirstPage resets it to 0.
	 */
	private int pageOffSet = 0;
	private int pageSize = 20;

	/**
	 * Recomputed only when the first page arrives, and it stops onScrollStateChanged from asking
	 * for more pages once it is false.
	 */
	private boolean hasNext = true;

	List<Image> images;
	/**
	 * Set by loadNextPage and cleared by either callback, so at most one next-page request is
	 * outstanding; reloadFirstPage does not set it.
	 */
	private boolean onLoading = false;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	private String mealId = "";
	private String type = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mealId = getIntent().getStringExtra("mid");
		// A type of "2" picks one title and any other value picks the other; the same value goes
		// with every page request.
		type = getIntent().getStringExtra("type");

		// Must exist before initPhotoGrid, which hands this list to the adapter.
		images = new ArrayList<Image>();
		dataService = new DataRequestController(this, this);
		titleView.setText(type.equals("2") ? "厨房环境" : "TA的家常菜");
		initPhotoGrid();
		reloadFirstPage();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// load the next page once scrolling stopped on the last item
		if (hasNext && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// With 40 items loaded, scrolling must stop with position 39 visible for the next page
			// to be requested.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				loadNextPage();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	private void initPhotoGrid() {
		setupRefreshLayout();
		photoGrid = (GridView) findViewById(R.id.photo_gridview);
		photoGridAdapter = new ImageGridAdapter(this, images);
		photoGrid.setAdapter(photoGridAdapter);
		photoGrid.setLayoutAnimation(AnimUtil.getLayoutAnimation(this,
				R.anim.gridview_list_load_anim, 500));

		photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
		photoGrid.setOnScrollListener(this);
	}

	/**
	 * An offset of 0 makes onResult replace the list instead of appending, and hasNext is
	 * recomputed from this page's size.
	 */
	final void reloadFirstPage() {
		pageOffSet = 0;
		dataService.loadPhotoGrid(pageOffSet, pageSize, mealId, type);
	}

	SwipeRefreshLayout swipeRefreshLayout;
	private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new RefreshPhotoListener(
			this);

	boolean refreshing = false;

	private void setupRefreshLayout() {
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
				R.color.refresh_progress_2, R.color.refresh_progress_3,
				R.color.refresh_progress_4);
		swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
	}

	/**
	 * The offset moves before the request: with pageSize 20, a second page asks for offset 20 and
	 * a third for 40.
	 */
	private void loadNextPage() {
		if (onLoading) {
			return;
		}
		onLoading = true;
		pageOffSet += pageSize;
		dataService.loadPhotoGrid(pageOffSet, pageSize, mealId, type);
	}
	
	/**
	 * Returns a second controller, separate from the dataService that onCreate builds for the grid
	 * requests.
	 */
	@Override
	protected ApiResultListener createPresenter(Context context,
			StringResultListener getContext) {
		return createService(context, getContext);
	}

	@Override
	public void onResult(String tag) {
		if (ResponseUtil.isEqual(tag, "PhotoGridRequestTag")) {
			onLoading = false;
			// A positive offset means a next page. Such pages are appended only while hasNext is
			// true and the page is non-empty, and they never change hasNext.
			if (pageOffSet > 0) {
				if (hasNext && dataService.getImages().size() > 0) {
					images.addAll(dataService.getImages());
				}
			} else {
				// From here on, images is the controller's list rather than the one first handed
				// to the adapter, so setImages below is needed to show it.
				images = dataService.getImages();
				// A full page suggests more may follow: 20 items with pageSize 20 keeps paging on,
				// while 13 turns it off.
				if (images.size() == pageSize) {
					hasNext = true;
				} else {
					hasNext = false;
				}
			}
			photoGridAdapter.setImages(images);
		}

		// The refresh indicator is stopped on any successful result, whatever its tag.
		if (refreshing) {
			refreshing = false;
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onResultWithValue(String str, String tag) {
		// Undoes the offset of a failed next-page request so the next scroll asks for the same
		// page again; for example, 40 goes back to 20.
		if (onLoading && pageOffSet > 0) {
			pageOffSet -= pageSize;
		}
		onLoading = false;
		if (ResponseUtil.isEmpty(str)) {
			ToastUtil.show("数据异常");
		} else if (!ResponseUtil.isEqual("relogin", str)) {
			ToastUtil.show(str);
		}
	}

	protected DataRequestController createService(Context context,
			StringResultListener getContext) {
		return new DataRequestController(context, getContext);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_photo_grid;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected StringResultListener getView() {
		return this;
	}

	@Override
	protected void onPause() {
		// The analytics call runs before the superclass pause, and in onResume it also runs before
		// the superclass call.
		AnalyticsAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		AnalyticsAgent.onResume(this);
		super.onResume();
	}
}
