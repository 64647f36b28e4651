package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CommentAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Comment;
import com.bravavio.service.DataRequestController;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged comments on one dish photo ("mid" extra), laid out like AuntCommentListActivity.
 */
public class FoodCommentListActivity extends BaseSwipeBackActivity implements AbsListView.OnScrollListener, StringResultListener {

    private CommentAdapter commentAdapter;
    private DataRequestController commentService;
    private List<Comment> comments = new ArrayList<>();
    private String targetId = "";
    private int pageSize = 20;
    private int offset = 0;
    private boolean hasMore = true;

    SwipeRefreshLayout swipeRefreshLayout;
    boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("全部评价");
        commentService = (DataRequestController) presenter;
        targetId = getIntent().getStringExtra("mid");
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.aclv_swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(new CommentListRefreshListener(this));
        ListView listView = (ListView) findViewById(R.id.aclv_listview);
        commentAdapter = new CommentAdapter(this, comments);
        listView.setAdapter(commentAdapter);
        listView.setOnScrollListener(this);
        updateToolbarAlpha();
    }

    /**
     * Reloads from the first page.
     */
    final void updateToolbarAlpha() {
        offset = 0;
        commentService.loadPhotoDataComments(offset, pageSize, targetId);
    }

    @Override
    public void onResult(String tag) {
        if (ResponseUtil.isEqual(tag, "PhotoDataCommentListRequestTag") && commentService.getComments() != null) {
            // A later page is appended while hasMore holds; the first page replaces the list.
            if (offset > 0) {
                if (hasMore) {
                    comments.addAll(commentService.getComments());
                }
            } else {
                comments = commentService.getComments();
            }
            hasMore = commentService.getComments().size() == pageSize;
            commentAdapter.setComments(comments);
        }
        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResultWithValue(String v, String tag) {
        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
        if (ResponseUtil.isEmpty(v)) {
            ToastUtil.show("数据异常");
        } else if (!ResponseUtil.isEqual("relogin", v)) {
            ToastUtil.show(v);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (hasMore && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            offset += pageSize;
            commentService.loadPhotoDataComments(offset, pageSize, targetId);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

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
}
