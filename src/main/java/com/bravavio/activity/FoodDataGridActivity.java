/*
 * Shows a paged grid of photos for the cook whose id arrives in the "id" extra. onCreate wires
 * pull-to-refresh, the grid adapter and the click and scroll listeners, then asks
 * DataRequestController for the first page. onScrollStateChanged asks for the next page when the
 * grid comes to rest on its last item. onResult replaces or appends photos and sets hasNext from
 * the page size, while onResultWithValue rolls pageOffSet back after a failed next-page request.
 * pageOffSet, hasNext and loadingMore are shared by these callbacks.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.GridView;

import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.PhotoGridAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Photodata;
import com.bravavio.service.DataRequestController;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a cook's home-cooking photos ("id" extra), fetched in pages like PhotoGridActivity.
 */
public class FoodDataGridActivity extends BaseSwipeBackActivity implements
		AbsListView.OnScrollListener, StringResultListener {

	private DataRequestController dataService;
	private PhotoGridAdapter photoAdapter;
	private int pageOffSet = 0;
	private int pageSize = 20;
	private boolean hasNext = true;
	private boolean loadingMore = false;
	private String mid = "";

	List<Photodata> photos = new ArrayList<Photodata>();
	SwipeRefreshLayout swipeRefreshLayout;
	boolean refreshing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mid = getIntent().getStringExtra("id");
		// dataService is read from presenter after super.onCreate; reloadFirstPage and the scroll
		// callback use it with no null check.
		dataService = (DataRequestController) presenter;
		titleView.setText("TA的家常菜");
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
				R.color.refresh_progress_2, R.color.refresh_progress_3,
				R.color.refresh_progress_4);
		swipeRefreshLayout.setOnRefreshListener(new FoodDataRefreshListener(this));
		GridView photoGrid = (GridView) findViewById(R.id.photo_gridview);
		photoAdapter = new PhotoGridAdapter(this, photos);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(new FoodDataGridItemClickListener(this));
		photoGrid.setOnScrollListener(this);
		reloadFirstPage();
	}

	/**
	 * Reloads from the first page.
	 */
	final void reloadFirstPage() {
		// Offset 0 makes onResult replace the list instead of appending to it.
		pageOffSet = 0;
		dataService.loadPhotoDataGrid(pageOffSet, pageSize, mid);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads only when more pages may exist, no load is pending, scrolling has stopped and the
		// last cell is visible; with 20 photos shown that is position 19.
		if (hasNext && !loadingMore && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			// loadingMore blocks further requests until a result callback clears it, and the
			// offset advances before the request, giving 20, 40 and so on.
			loadingMore = true;
			pageOffSet += pageSize;
			dataService.loadPhotoDataGrid(pageOffSet, pageSize, mid);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onResult(String tag) {
		loadingMore = false;
		if (ResponseUtil.isEqual(tag, "PhotoDataGridRequestTag") && dataService.getPhotoData() != null) {
			// A later page is appended while hasNext holds; the first page replaces the list.
			if (pageOffSet > 0) {
				if (hasNext) {
					photos.addAll(dataService.getPhotoData());
				}
			} else {
				photos = dataService.getPhotoData();
			}
			// A full page of 20 keeps paging open; a short page such as 7 photos ends it.
			hasNext = dataService.getPhotoData().size() == pageSize;
			photoAdapter.setPhotos(photos);
		}
		if (refreshing) {
			refreshing = false;
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onResultWithValue(String str, String tag) {
		// A failed next-page request undoes the advance made on scroll, for example 40 back to 20,
		// so the next scroll asks for the same page again.
		if (loadingMore && pageOffSet > 0) {
			pageOffSet -= pageSize;
		}
		loadingMore = false;
		// An empty message gets a generic toast, "relogin" shows nothing, and any other text is
		// shown as it is.
		if (ResponseUtil.isEmpty(str)) {
			ToastUtil.show("数据异常");
		} else if (!ResponseUtil.isEqual("relogin", str)) {
			ToastUtil.show(str);
		}
	}

	@Override
	protected ApiResultListener createPresenter(Context context, StringResultListener view) {
		return new DataRequestController(context, view);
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
}
