/*
 * Shows a food item's description and a paged grid of its photos, requested from OrderPresenter
 * for the "fid" extra. onCreate sets the text, wires the grid in initSwipeBack and asks for the
 * first page in initToolbar; stopping the scroll with the last cell visible calls loadNextPage,
 * which moves offset forward by pageSize. onRequestSuccess replaces the photos for a first page
 * and appends for later ones, and onRequestError undoes a pending advance. loadingMore blocks a
 * second next-page request while one is pending, and hasMore stops paging once a page comes back
 * short.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import butterknife.InjectView;

import com.lee.devislib.util.AnimUtil;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.PhotoGridAdapter;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.model.Photodata;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食图片展示
 */

public class FoodPhotosActivityMd extends MdBaseSwipeBackActivity implements AbsListView.OnScrollListener, DataCallback {
    @InjectView(R.id.food_desc)
    AppCompatTextView content;
    @InjectView(R.id.gridView)
    GridView gridView;
    @InjectView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private PhotoGridAdapter adapter;
    private int offset = 0;
    private int pageSize = 20;
    private boolean hasMore = true;
    private boolean loadingMore = false;
    boolean refreshing = false;
    List<Photodata> photos = new ArrayList<>();
    /**
     * Replaced in onCreate by the "fid" extra, which is null when the intent lacks it.
     */
    private String foodId = "0";


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new PhotoRefreshListener(this);

    /**
     *  初始化下拉刷新和图片网格
     */
    private void initSwipeBack() {

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorScheme(
                2131230779,
                2131231070,
                2131231119,
                2131230742
        );

        refreshLayout.setOnRefreshListener(refreshListener);
        gridView = (GridView) this.findViewById(R.id.gridView);
        adapter = new PhotoGridAdapter(this, photos);
        gridView.setAdapter(adapter);

        gridView.setLayoutAnimation(AnimUtil.getLayoutAnimation(FoodPhotosActivityMd.this, 2130968589, 500));

        gridView.setOnItemClickListener(new PhotoItemClickListener(this));

        // Scroll events come to this activity, where onScrollStateChanged drives paging.
        gridView.setOnScrollListener(this);
    }

    // 加载第一页图片
    final void initToolbar() {

        // offset 0 makes the reply a first page that replaces the grid; clearing loadingMore keeps
        // a failure from stepping offset back.
        offset = 0;
        loadingMore = false;
        ((OrderPresenter) presenter).requestFoodPhotos(foodId, offset, pageSize);
    }


    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return newPresenter(context, dataCallback);
    }

    @Override
    public void onRequestError(String message, String businessTag) {
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
        // Undoes loadNextPage's advance so the next scroll asks for the same page: with pageSize
        // 20, offset 40 goes back to 20.
        if (loadingMore) {
            loadingMore = false;
            offset -= pageSize;
        }

        // A "relogin" message is ignored and the screen stays open.
        if (StringUtil.isEmpty(message)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", message)) {
            // 需要重新登录时不提示
        } else {
            ToastUtil.show(message);

        }

    }

    @Override
    public void onRequestSuccess(String businessTag) {
        if (businessTag.equals("FoodPhotosRequestTag")) {
            loadingMore = false;

            if (((OrderPresenter) presenter).getPhotos() != null && ((OrderPresenter) presenter).getPhotos().size() > 0) {
                // Later page: photos are added only while hasMore, then a full page of 20 keeps
                // hasMore and a page of 12 clears it.
                if (offset > 0) {
                    if (hasMore) {
                        if (((OrderPresenter) presenter).getPhotos().size() > 0) {
                            photos.addAll(((OrderPresenter) presenter).getPhotos());
                        }
                    }
                    hasMore = ((OrderPresenter) presenter).getPhotos().size() == pageSize;
                } else {
                    // First page: the reply replaces photos outright, and exactly 20 items means
                    // another page may exist.
                    photos = ((OrderPresenter) presenter).getPhotos();
                    if (photos.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }
                // The adapter gets the list again because the first-page branch swaps the list
                // object.
                adapter.setPhotos(photos);
            } else {
                // A null or empty reply only clears hasMore; the grid keeps what it shows.
                hasMore = false;
            }

            if (refreshing) {
                refreshing = false;
                refreshLayout.setRefreshing(false);
            }
        }
    }

    protected OrderPresenter newPresenter(Context context, DataCallback dataCallback) {
        return new OrderPresenter(context, dataCallback);
    }

    @Override
    protected int getLayoutId() {
        return 2130903137;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("菜品介绍");
        foodId = getIntent().getStringExtra("fid");
        content.setVisibility(View.VISIBLE);

        content.setText(getIntent().getStringExtra("content"));
        initSwipeBack();
        initToolbar();

    }



    /**
     * Paging is decided in onScrollStateChanged, so these events are ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Pages only once scrolling stops with the last cell visible: with 40 cells, a last
        // visible position of 39 equals count - 1.
        if (hasMore && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            loadNextPage();
        }
    }
    // 加载下一页图片
    private void loadNextPage() {
        // A pending request makes this a no-op; the flag is cleared when the photo request
        // succeeds or any request fails.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        offset += pageSize;
        ((OrderPresenter) presenter).requestFoodPhotos(foodId, offset, pageSize);
    }
}
