/*
 * Shows a dish's description, taken from the intent, above a grid of its photos. The photos are
 * requested from a ServiceRepository presenter twenty at a time for the food id in the intent.
 * onCreate sets up the grid and sends the first request. When scrolling stops at the last cell,
 * the next page is requested. onResult replaces or appends the photos, and onResultWithValue
 * undoes the page step on failure. The offset, hasMore and loading fields tie these steps
 * together.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import butterknife.InjectView;

import com.lee.devislib.util.LayoutAnimationUtil;
import com.lee.devislib.util.ToastUtil;
import com.lee.devislib.util.ResponseUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.PhotoGridAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Photodata;
import com.bravavio.service.ServiceRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品介绍
 */
public class FoodPhotosActivity extends BaseSwipeBackActivity implements
        AbsListView.OnScrollListener, StringResultListener {

    @InjectView(R.id.food_content)
    AppCompatTextView content;

    @InjectView(R.id.food_GridView2)
    GridView gridView;

    private int offset = 0;

    /**
     * A page of exactly 20 photos leaves hasMore true. Any shorter page ends paging.
     */
    private int pageSize = 20;

    private boolean hasMore = true;

    /**
     * Blocks a second next-page request while one is pending. loadNextPage sets it, and both
     * callbacks clear it.
     */
    private boolean loading = false;

    boolean refreshing = false;

    @InjectView(R.id.food_swiperefreshLayout)
    SwipeRefreshLayout refreshLayout;

    List<Photodata> photos = new ArrayList<Photodata>();
    /**
     * Replaced in onCreate by the "fid" intent extra, which is null when the extra is absent.
     */
    private String foodId = "0";
    private PhotoGridAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_food_photos;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new FoodPhotosRefreshListener(
            this);

    /**
     * Must run before the first request, because onResult calls photoAdapter. The adapter starts
     * on the photos list, and the grid reports scroll state changes to this activity.
     */
    private void initPhotoGrid() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.food_swiperefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.green, R.color.red,
                R.color.yellow, R.color.black_layer);
        refreshLayout.setOnRefreshListener(refreshListener);
        gridView = (GridView) findViewById(R.id.food_GridView2);
        photoAdapter = new PhotoGridAdapter(this, photos);
        gridView.setAdapter(photoAdapter);
        gridView.setLayoutAnimation(LayoutAnimationUtil.create(this, R.anim.fading_in, 500));
        gridView.setOnItemClickListener(new FoodPhotosItemClickListener(this));
        gridView.setOnScrollListener(this);
    }

    /**
     * Resetting offset to 0 makes onResult replace the photos instead of appending to them.
     */
    final void reloadFirstPage() {
        offset = 0;
        ((ServiceRepository) presenter).requestFoodPhotos(foodId, offset,
                pageSize);
    }

    /**
     * loading is set before the request so that onScrollStateChanged cannot start another one.
     * offset moves forward, for example from 0 to 20.
     */
    private void loadNextPage() {
        loading = true;
        offset += pageSize;
        ((ServiceRepository) presenter).requestFoodPhotos(foodId, offset,
                pageSize);
    }

    @Override
    protected ApiResultListener createPresenter(Context context,
            StringResultListener listener) {
        return createService(context, listener);
    }

    @Override
    public void onResult(String requestTag) {
        if (requestTag.equals("FoodPhotosRequestTag")) {
            loading = false;
            if (((ServiceRepository) presenter).getPhotos() != null
                    && ((ServiceRepository) presenter).getPhotos().size() > 0) {
                // Later pages are appended only while hasMore is true. A page with fewer than
                // pageSize items stops paging.
                if (offset > 0) {
                    if (hasMore) {
                        if (((ServiceRepository) presenter).getPhotos().size() > 0) {
                            photos.addAll(((ServiceRepository) presenter)
                                    .getPhotos());
                        }
                        hasMore = ((ServiceRepository) presenter).getPhotos().size() == pageSize;
                    }
                } else {
                    // A first page replaces the list. For example, 20 photos sets hasMore to true
                    // and 12 sets it to false.
                    photos = ((ServiceRepository) presenter).getPhotos();
                    if (photos.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }
                photoAdapter.setPhotos(photos);
            } else if (offset > 0) {
                hasMore = false;
            }
            // 结束刷新
            if (refreshing) {
                refreshing = false;
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResultWithValue(String action, String value) {
        // Steps back only when a next-page request was pending, for example from 40 to 20, so the
        // same page is requested again.
        if (loading && offset > 0) {
            offset -= pageSize;
        }
        loading = false;
        if (ResponseUtil.isEmpty(action)) {
            ToastUtil.show("数据异常");
        } else if (!ResponseUtil.matches("relogin", action)) {
            ToastUtil.show(action);
        }
    }

    protected ServiceRepository createService(Context context,
            StringResultListener view) {
        return new ServiceRepository(context, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("菜品介绍");
        foodId = getIntent().getStringExtra("fid");
        content.setVisibility(View.VISIBLE);
        content.setText(getIntent().getStringExtra("content"));
        initPhotoGrid();
        // Sent after initPhotoGrid, because the result handler needs the adapter.
        reloadFirstPage();
    }

    /**
     * Paging reacts only to scroll state changes, so this callback does nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (hasMore == true && !loading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            int lastItemPosition = view.getLastVisiblePosition();
            // Requests more only when the last cell is visible. For example, with 20 photos the
            // last visible position must be 19.
            if (lastItemPosition == (view.getCount() - 1)) {
                loadNextPage();
            }
        }
    }

}
