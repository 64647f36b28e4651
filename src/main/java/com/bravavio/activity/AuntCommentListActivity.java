/*
 * Shows the comments for the id passed as the "mid" extra in a paged ListView with pull-to-refresh
 * and load-on-scroll. reloadFirstPage and loadNextPage ask a DataRequestController for pageSize
 * rows at offset; onResult replaces the list when offset is 0 and appends otherwise, setting
 * hasMore from whether the page came back full. onScrollStateChanged requests the next page when
 * scrolling stops near the end, guarded by loadingMore and refreshing. onResultWithValue steps
 * offset back after a failed next-page load, and two footers show either a loading or "no more"
 * state or an empty-list message.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lee.devislib.loading.LoadingManager;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CommentAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Comment;
import com.bravavio.service.DataRequestController;
import com.stats.agent.StatsAgent;

import java.util.ArrayList;
import java.util.List;

public class AuntCommentListActivity extends BaseSwipeBackActivity implements AbsListView.OnScrollListener, StringResultListener {

    private ListView listView;

    SwipeRefreshLayout refreshLayout;

    private View emptyFooter;

    private View loadingFooter;

    /**
     * Sent with every page request; replaced in onCreate by the "mid" extra.
     */
    private String targetId = "";
    private int pageSize = 20;
    /**
     * Index of the first comment requested; grows by pageSize for each next page and returns to 0
     * on reload.
     */
    private int offset = 0;
    /**
     * Stays true only while the latest page held exactly pageSize rows: pages of 20 then 7 leave
     * it false after the second.
     */
    private boolean hasMore = true;
    private boolean canComment = false;

    private List<Comment> comments;
    private CommentAdapter commentAdapter;
    private DataRequestController commentService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    /**
     * Removes emptyFooter whenever the list has any footer, then re-adds it if asked; exceptions
     * from these ListView calls are logged instead of crashing the screen.
     */
    private void setEmptyFooterVisible(boolean shouldAppear) {
        try {
            if (listView != null) {
                if (listView.getFooterViewsCount() > 0) {
                    listView.removeFooterView(emptyFooter);
                }
                if (shouldAppear) {
                    listView.addFooterView(emptyFooter, null, false);
                }
            }
        }
        catch (Exception e) {
            Log.e("TTTT", "setNodata exception");
        }
    }

    private void initCommentList() {
        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.aclv_swiperefresh);
        refreshLayout.setColorSchemeResources(R.color.cornflower_blue_two, R.color.warm_grey_two, R.color.cornflower_blue_dark, R.color.cornflower_blue_light);
        refreshLayout.setOnRefreshListener(refreshListener);

        emptyFooter = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        TextView textView = (TextView) emptyFooter.findViewById(R.id.vel_msg);
        textView.setText("暂无评价");

        listView = (ListView) this.findViewById(R.id.aclv_listview);

        loadingFooter =LayoutInflater.from(this).inflate(R.layout.view_list_item_loading, null);
        TextView loadingLabel = (TextView) loadingFooter.findViewById(R.id.vlil_label);
        loadingLabel.setText("正在加载更多...");

        // Adding a footer before setAdapter matters on older Android versions, where addFooterView
        // after setAdapter is not allowed.
        showLoadingFooter();
        // The adapter starts with the list made in onCreate; onResult may later swap the reference
        // and passes the current one through setComments.
        commentAdapter = new CommentAdapter(this, comments);
        listView.setAdapter(commentAdapter);
        listView.setOnScrollListener(this);
    }

    /**
     * Restores the loading label and spinner that onScrollStateChanged replaces with the "no more"
     * state; hasMore is recomputed when the first-page reply arrives.
     */
    final void reloadFirstPage() {
        if (commentService != null) {
            offset = 0;
            TextView loadingLabel = (TextView) loadingFooter.findViewById(R.id.vlil_label);
            loadingLabel.setText("正在加载更多...");
            loadingFooter.findViewById(R.id.vlil_progressbar).setVisibility(View.VISIBLE);
            commentService.loadComments(offset, pageSize, targetId);
        }
    }

    private void loadNextPage() {
        if (commentService != null) {
            // Offset advances before the request so the reply is read with offset > 0 and appended
            // rather than replacing the list.
            offset += pageSize;
            commentService.loadComments(offset, pageSize, targetId);

            // onScrollStateChanged removed this footer before calling here, so it is added back
            // once per page load.
            showLoadingFooter();
        }
    }

    private void showLoadingFooter() {
        listView.addFooterView(loadingFooter, null, false);
    }



    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    @Override
    public void onResult(String tag) {
        if (ResponseUtil.isEqual(tag, "CommentListRequestTag")) {
            loadingMore = false;
            if (offset > 0) {
                // Rows are appended only while hasMore is still true, and the size of this reply
                // decides whether another page is expected.
                if (hasMore) {
                    if (commentService.getComments().size() > 0) {
                        comments.addAll(commentService.getComments());
                    }
                    if (commentService.getComments().size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }
            } else {
                // The first page replaces the list reference with the controller's list instead of
                // copying into it.
                comments = commentService.getComments();
                if (comments.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
            }

            if (comments.size() == 0) {
                setEmptyFooterVisible(true);
            } else {
                setEmptyFooterVisible(false);
            }
            commentAdapter.setComments(comments);

        }

        // A reload started by onResume or a pull ends the spinner here and allows scroll loading
        // again.
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResultWithValue(String v, String tag) {
        if (ResponseUtil.isEqual(tag, "CommentListRequestTag")) {
            // A failed next-page load steps back one page so the next scroll retries it, e.g.
            // offset 40 returns to 20.
            if (loadingMore && offset > 0) {
                offset -= pageSize;
            }
            loadingMore = false;
            if (comments.size() == 0) {
                setEmptyFooterVisible(true);
            } else {
                setEmptyFooterVisible(false);
            }
        } else if (ResponseUtil.isEqual(tag, "CommentAddRequestTag")) {
            LoadingManager.getInstance().dismiss();
        }

        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }

        // An empty message shows a generic error toast; "relogin" shows nothing and, unlike the
        // address screen, keeps this screen open.
        if (ResponseUtil.isEmpty(v)) {
            ToastUtil.show("数据异常");
        } else if (!ResponseUtil.isEqual("relogin", v)) {
            ToastUtil.show(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("全部评价");
        // The base presenter is cast, which works because createPresenter returns createService's
        // DataRequestController.
        commentService = (DataRequestController) presenter;
        targetId = getIntent().getStringExtra("mid");
        canComment = getIntent().getBooleanExtra("canComment", false);
        // Made non-null before initCommentList hands it to the adapter and before any reply reads
        // its size.
        comments = new ArrayList<>();
        initCommentList();
        reloadFirstPage();
    }

    @Override
    protected void onPause() {
        StatsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatsAgent.onResume(this);
        super.onResume();
        // Marking the reload as refreshing blocks scroll-triggered loads until onResult or
        // onResultWithValue clears it.
        refreshing = true;
        reloadFirstPage();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new AuntCommentRefreshListener(this);

    boolean refreshing = false;

    /**
     * The next page loads once the last visible position is within this many of the end; with 21
     * items (20 rows plus footer) it fires at position 16 or later.
     */
    private final int visibleThreshold = 4;
    private boolean loadingMore = false;

    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


    }

    /**
     * Only the idle state acts: with no more pages, reaching the very last item swaps the footer
     * to the "no more" text and hides its spinner; otherwise a load starts when not already
     * loading or refreshing.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!hasMore) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                TextView loadingLabel = (TextView) loadingFooter.findViewById(R.id.vlil_label);
                loadingLabel.setText("没有更多内容了");

                loadingFooter.findViewById(R.id.vlil_progressbar).setVisibility(View.GONE);
            }
        } else if (!loadingMore && !refreshing && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() >= view.getCount() - 1 - visibleThreshold){
            // The footer is removed here because loadNextPage adds it again, keeping a single copy
            // in the list.
            listView.removeFooterView(loadingFooter);
            loadingMore = true;
            loadNextPage();
        }
    }

}
