/*
 * Shows a paged list of comments for the target id in the intent's "mid" extra, fetched through
 * the AccountService presenter in pages of 20 and displayed by a CommentAdapter. A load from
 * offset 0 runs in onCreate, in every onResume and on pull-to-refresh, and scrolling to the last
 * row while idle asks for the next page. Results come back through the DataCallback methods,
 * matched by request tag: they merge or replace pages, decide whether more remain, show an
 * empty-list footer and stop the refresh spinner.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CommentAdapter;
import com.bravavio.model.Comment;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;

import java.util.ArrayList;
import java.util.List;

/**
 * The names initToolbar and initSwipeBack here load comments and build the list.
 * The base class methods with the same names are private, so the base class never calls these.
 */
public class AuntCommentListActivityMd extends MdBaseSwipeBackActivity implements AbsListView.OnScrollListener, DataCallback {
    /**
     * Replaced in onCreate by the "mid" intent extra, which is null when the extra is absent.
     */
    private String targetId = "";
    private int pageSize = 20;
    /**
     * Start index of the most recently requested page: reset to 0 on reload, raised by pageSize
     * for each next page, and lowered again when that page fails.
     */
    private int offset = 0;
    SwipeRefreshLayout refreshLayout;
    private View footerView;
    /**
     * True while the last page came back with exactly pageSize items.
     */
    private boolean hasMore = true;
    /**
     * Blocks a second next-page request while one is pending.
     */
    private boolean loadingMore = false;
    /**
     * Marks a load whose completion must hide the pull-to-refresh spinner.
     */
    boolean refreshing = false;
    private boolean canComment = false;

    private CommentAdapter adapter;

    private AccountService commentService;
    private ListView listView;
    private List<Comment> comments;

    /**
     * Removes any existing footer and re-adds it only when visible, so at most one footer is
     * attached; it is added as not selectable.
     */
    private void updateFooter(boolean visible) {
        try {
            if (listView == null) return;
            if (listView.getFooterViewsCount() > 0) {
                listView.removeFooterView(footerView);
            }
            if (visible) listView.addFooterView(footerView, null, false);
        } catch (Exception ex) {
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback view) {
        // Goes through the protected newCommentService factory, which onCreate then casts back to
        // AccountService.
        return newCommentService(context, view);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The flag is set before reloading so that the callback can stop the spinner.
            refreshing = true;
            initToolbar();
        }
    };

    private void initSwipeBack() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setColorScheme(
                2131230779,
                2131231070,
                2131231119,
                2131230745);
        refreshLayout.setOnRefreshListener(onRefreshListener);

        // The footer's text is the message shown when the list has no comments.
        footerView = LayoutInflater.from(this).inflate(2130903199, null);
        TextView msg = (TextView) footerView.findViewById(R.id.content);
        msg.setText("暂无评价");
        listView = (ListView) findViewById(R.id.refreshListView);
        // comments must already be non-null here, which is why onCreate creates the list before
        // calling this.
        adapter = new CommentAdapter(this, comments);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Fetches the next page only when more may exist, no page is pending, scrolling has
        // stopped and the last row is visible; for example, with 20 comments and no footer the
        // count is 20, so last position 19 triggers it.
        if (hasMore && !loadingMore && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
            loadNextPage();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    /**
     * Reloads from the first page; hasMore is not reset here but is recomputed when the first page
     * arrives.
     */
    final void initToolbar() {
        if (commentService != null) {
            offset = 0;
            commentService.loadComments(offset, pageSize, targetId);
        }
    }

    private void loadNextPage() {
        if (commentService != null) {
            // The offset moves before the request, for example from 0 to 20 for the second page.
            offset += pageSize;
            loadingMore = true;
            commentService.loadComments(offset, pageSize, targetId);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2130903069;
    }

    @Override
    public void onRequestError(String error, String tag) {
        if (StringUtil.isEqual(tag, "CommentListRequestTag")) {
            // Undoes the advance, so a failed page at 40 returns offset to 20, and the next scroll
            // asks for 40 again.
            if (loadingMore && offset > 0) offset -= pageSize;
            loadingMore = false;
            // The empty-list footer appears only when no comments are held at all.
            if (comments.size() == 0) updateFooter(true);
            else updateFooter(false);
        } else if (StringUtil.isEqual(tag, "CommentAddRequestTag")) {
            // A failed add-comment request just closes the loading dialog.
            LoadingDialog.getInstance().dismiss();
        }
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
        // An empty error gets a generic message, and the "relogin" error shows no toast at all.
        if (StringUtil.isEmpty(error)) {
            ToastUtil.show("数据异常");
        } else if (!StringUtil.isEqual("relogin", error)) {
            ToastUtil.show(error);
        }
    }

    @Override
    public void onRequestSuccess(String tag) {
        if (StringUtil.isEqual(tag, "CommentListRequestTag")) {
            loadingMore = false;
            // A positive offset means a next page: its items are appended only while hasMore is
            // true, and hasMore stays true only when a full page of 20 arrived, so a page of 7
            // ends further scroll loads.
            if (offset > 0) {
                if (hasMore) {
                    if (commentService.getComments().size() > 0)
                        comments.addAll(commentService.getComments());
                    if (commentService.getComments().size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }
            } else {
                // Offset 0 means a fresh load, so the list is replaced by the service's current
                // comments.
                comments = commentService.getComments();
                if (comments.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
            }
            if (comments.size() == 0) updateFooter(true);
            else updateFooter(false);
            // The adapter is handed the list every time, because a fresh load replaces the
            // reference it holds.
            adapter.setComments(comments);
        }
        // Runs for both list and non-list tags, so any successful request ends a pending refresh.
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Protected factory that builds the presenter used as the comment service.
     */
    protected AccountService newCommentService(Context context, DataCallback view) {
        return new AccountService(context, view);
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
        // super.onCreate builds the presenter and finds titleView, so this layout must contain the
        // toolbar and title views.
        super.onCreate(savedInstanceState);
        titleView.setText("全部评价");
        commentService = (AccountService) presenter;
        targetId = getIntent().getStringExtra("mid");
        canComment = getIntent().getBooleanExtra("canComment", false);

        // The list must exist before initSwipeBack hands it to the adapter.
        comments = new ArrayList<Comment>();
        initSwipeBack();
        initToolbar();
    }

    @Override
    protected void onPause() {
        Analytics.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onResume(this);
        super.onResume();
        // Every return to the screen reloads from the first page, and the spinner is stopped when
        // that request succeeds or fails.
        refreshing = true;
        initToolbar();
    }
}
