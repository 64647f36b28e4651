/*
 * Shows the paged comment list for the item whose id arrives in the "mid" extra, fetching pages of
 * 20 through AccountService and showing an empty footer when there are no comments. initToolbar
 * reloads from offset 0 on create, on resume and after a comment is added, while scrolling to the
 * last row appends the next page through loadNextPage. onSuccess and onError share offset,
 * loadingMore, hasMore and refreshing to keep paging consistent. When a comment has been added,
 * the first loaded comment is returned under "lastCmt".
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.StringUtils;
import com.lee.devislib.util.ToastUtils;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CommentAdapter;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;
import com.bravavio.util.Navigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodCommentListActivity extends MdBaseSwipeBackActivity implements View.OnClickListener ,AbsListView.OnScrollListener,DataCallback {
    private List comments;
    private ListView listView;
    private View emptyFooter;
    private CommentAdapter commentAdapter;
    private AccountService commentService;
    private String targetId = "";
    /**
     * offset is the index of the first comment requested; it moves by pageSize for each extra page
     * and is rolled back if that page fails.
     */
    private int pageSize = 20,offset = 0;
    /**
     * Stays true while the last page came back full; a short page stops further loads on scroll.
     */
    private boolean hasMore = true;
    /**
     * Blocks a second page request while one is still pending.
     */
    private boolean loadingMore = false;


    SwipeRefreshLayout refreshLayout;
    /**
     * Set on resume so that the next reply, success or failure, stops the refresh spinner.
     */
    boolean refreshing = false;

    /**
     * Set when the add-comment screen returns data with result code 0, and cleared when it returns
     * none.
     */
    private boolean commentAdded = false;
    private boolean canComment = false;

    /**
     * Removes the footer before possibly adding it again, so it never appears twice; the footer is
     * added as non-selectable, and any exception from the list is swallowed.
     */
    private void updateFooter(boolean show) {
        try {
            if (listView != null) {
                if (listView.getFooterViewsCount() > 0)
                    listView.removeFooterView(emptyFooter);
                if (show) listView.addFooterView(emptyFooter, null, false);
            }
        } catch (Exception e) {
        }
    }


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new CommentListRefreshListener(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_comment_list_md;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }


    private void initSwipeBack() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.comment_refresh_layout);
        refreshLayout.setColorScheme(R.color.cornflower_blue_two,
                R.color.orange,
                R.color.cornflower_blue,
                R.color.warm_grey_two);
        refreshLayout.setOnRefreshListener(refreshListener);

        emptyFooter = LayoutInflater.from(this).inflate(R.layout.new_empty_footer, null);
        ((TextView) emptyFooter.findViewById(R.id.empty_footer_text)).setText("暂无评价");
        listView = (ListView) findViewById(R.id.food_comment_list);
        commentAdapter = new CommentAdapter(this, comments);
        listView.setAdapter(commentAdapter);
        listView.setOnScrollListener(this);
        findViewById(R.id.food_comment_add).setOnClickListener(this);
        // The add button is hidden unless the caller passed canComment as true.
        if(!canComment){
            findViewById(R.id.food_comment_add).setVisibility(View.GONE);
        }
    }

    /**
     * Restarts at offset 0 and clears loadingMore, so onSuccess replaces the whole list instead of
     * appending.
     */
    final void initToolbar() {
        if (commentService != null) {
            offset = 0;
            loadingMore = false;
            commentService.loadPhotoDataComments(offset, pageSize, targetId);
        }
    }

    /**
     * With pageSize 20, the first scroll to the end requests offset 20 and the next requests 40.
     * The guard allows no further request until onSuccess or onError clears loadingMore.
     */
    private void loadNextPage(){
        if (commentService != null && !loadingMore) {
            loadingMore = true;
            offset+=pageSize;
            commentService.loadPhotoDataComments(offset, pageSize, targetId);
        }
    }

    /**
     * Returns only when at least one comment is loaded, sending the first entry under "lastCmt"
     * with result code 0.
     */
    private void returnLastComment(){
        if(comments.size()>0){
            Intent intent=new Intent();
            intent.putExtra("lastCmt",(Serializable)comments.get(0));
            setResult(0,intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_comment_add:
                Navigator.startAddComment(this,targetId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("全部评价");
        commentService = (AccountService) presenter;
        targetId = getIntent().getStringExtra("mid");
        canComment = getIntent().getBooleanExtra("canComment",false);
        comments = new ArrayList();
        commentService = new AccountService(this, this);
        initSwipeBack();
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(commentAdded){
            returnLastComment();
        }else{
            finish();
        }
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
        refreshing = true;
        initToolbar();
    }

    @Override
    public void onError(String errorMessage, String requestTag) {
        if (StringUtils.isEqual(requestTag, "PhotoDataCommentListRequestTag")) {
            // A failed extra page takes back its offset step, so the next scroll to the end asks
            // for the same page again.
            if (loadingMore) {
                loadingMore = false;
                offset -= pageSize;
            }
            if (comments.size() == 0)
                updateFooter(true);
             else
                updateFooter(false);
        } else if (StringUtils.isEqual(requestTag, "CommentAddRequestTag")) {
            LoadingDialog.getInstance().dismiss();
        }
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
        // An empty message shows a generic toast, and "relogin" shows nothing.
        if (StringUtils.isEmpty(errorMessage)) {
            ToastUtils.show("数据异常");
        } else if (!StringUtils.isEqual("relogin", errorMessage)) {
            ToastUtils.show(errorMessage);
        }
    }

    @Override
    public void onSuccess(String requestTag) {
        if (StringUtils.isEqual(requestTag, "PhotoDataCommentListRequestTag")) {
            loadingMore = false;
            // An offset above 0 means an appended page, whose items are added only while hasMore
            // is true. A full page of 20 keeps paging on, while, for example, 7 ends it. At offset
            // 0 the service's list replaces comments outright.
            if (offset > 0) {
                if(hasMore) {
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
                comments = commentService.getComments();
                if (comments.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // After a comment was added, the first entry of the reloaded list is set as the
                // result right away, so it is returned even if the screen closes through back.
                if (commentAdded && comments.size() > 0)
                    setResult(0, new Intent().putExtra("lastCmt", (Serializable) comments.get(0)));

            }
            if (comments.size() == 0)
                updateFooter(true);
            else
                updateFooter(false);
            commentAdapter.setComments(comments);
        } else if (StringUtils.isEqual(requestTag, "CommentAddRequestTag")) {
            // Reloads from the first page so the new comment appears, then closes the loading
            // dialog.
            ToastUtils.show("评价成功");
            initToolbar();
            LoadingDialog.getInstance().dismiss();
        }
        if (refreshing) {
            refreshing = false;
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads more only once scrolling has stopped with the last row visible.
        if (hasMore && scrollState == SCROLL_STATE_IDLE) {
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                loadNextPage();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data clears commentAdded, and data with result code 0 sets it; any other code leaves
        // it unchanged.
        if (data == null)
            commentAdded = false;
        else if (resultCode == 0)
            commentAdded = true;
    }

    protected AccountService createService(Context context, DataCallback view) {
        return new AccountService(context, view);
    }

    /**
     * The base class gets its presenter through createService, so a subclass can replace the
     * AccountService.
     */
    @Override
    protected BasePresenter createPresenter(Context context, DataCallback view) {
        return createService(context,view);
    }
}
