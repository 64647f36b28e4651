/*
 * Shows the user's coupon history in a RecyclerView, requesting it from a ServiceRepository
 * presenter ten coupons at a time. onCreate builds the list, fixes a request time and asks for the
 * first page, and installs the scroll and refresh listeners. The presenter answers through
 * onResult when data is ready or through onResultWithValue on failure. The request methods and
 * both callbacks share offset, hasMore, refreshing and coupons: offset tells a callback whether
 * the answer is a first or a later page.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.HistoryCouponAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.UserCoupon;
import com.bravavio.service.ServiceRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史饭票
 */
public class FoodHistoryCouponActivity extends BaseSwipeBackActivity implements
        StringResultListener {

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_historycoupon;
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
     * Used both as the requested page length and as the test for more data: only a page of exactly
     * 10 items leaves hasMore true.
     */
    private int pageSize = 10;

    /**
     * Start index of the last requested page. loadNextPage moves it forward before sending, and
     * onResultWithValue moves it back on failure.
     */
    private int offset = 0;

    boolean hasMore = true;

    boolean refreshing = false;

    @InjectView(R.id.recycelrView)
    RecyclerView recyclerView;

    @InjectView(R.id.swiperefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    HistoryCouponAdapter couponAdapter;

    private List<UserCoupon> coupons = new ArrayList<>();

    /**
     * Set once in onCreate and sent with every page request, so all pages of one screen carry the
     * same value.
     */
    private int requestTime;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new FoodHistoryCouponRefreshListener(
            this);

    /**
     * Resetting offset to 0 makes onResult treat the answer as a first page and replace the list.
     * Nothing is sent while presenter is null.
     */
    final void reloadFirstPage() {
        if (presenter != null) {
            offset = 0;
            ((ServiceRepository) presenter).requestUserCouponHistory(offset,
                    pageSize, requestTime);
        }
    }

    /**
     * For example, 10 items sets hasMore to true and 7 sets it to false. The assignment before the
     * comparison is overwritten at once.
     */
    private boolean updateHasMore(List<UserCoupon> lists) {
        hasMore = false;
        hasMore = (lists.size() == pageSize);
        return hasMore;
    }

    /**
     * Moves offset forward before the request, for example from 0 to 10, so onResult sees offset >
     * 0 and appends.
     */
    final void loadNextPage() {
        if (presenter != null) {
            offset = offset + pageSize;
            ((ServiceRepository) presenter).requestUserCouponHistory(offset,
                    pageSize, requestTime);
        }
    }

    @Override
    protected ApiResultListener createPresenter(Context context,
            StringResultListener listener) {
        return createService(context, listener);
    }

    @Override
    public void onResult(String requestTag) {
        // The footer is turned off for every answer, including tags this method does not handle.
        couponAdapter.setFooterEnabled(false);
        if (requestTag.equals("UserCouponListRequest")
                || requestTag.equals("UserCouponHistoryListRequest")) {
            // A null or empty result leaves coupons and the adapter unchanged, and ends paging.
            if ((((ServiceRepository) presenter).getUserCoupons() == null || ((ServiceRepository) presenter)
                    .getUserCoupons().size() <= 0)) {
                hasMore = false;
                return;
            }
            // A positive offset means this answer is for a page after the first.
            if (offset > 0) {
                if (hasMore) {
                    if (((ServiceRepository) presenter).getUserCoupons() == null
                            || ((ServiceRepository) presenter).getUserCoupons()
                            .size() <= 0) {
                        return;
                    }
                    // Coupons are appended one at a time, each with its own insert notice. For
                    // example, with 10 shown and 3 new, notices go to positions 10, 11 and 12.
                    for (UserCoupon temp : ((ServiceRepository) presenter)
                            .getUserCoupons()) {
                        coupons.add(coupons.size(), temp);
                        couponAdapter.setCoupons(coupons);
                        // 单个插入
                        couponAdapter.notifyItemInserted(coupons.size() - 1);
                    }
                    updateHasMore(((ServiceRepository) presenter).getUserCoupons());
                } else {
                    couponAdapter.setFooterEnabled(false);
                }
            } else {
                // First page: hasMore is recomputed from this page before it is read.
                coupons = ((ServiceRepository) presenter).getUserCoupons();
                updateHasMore(coupons);
                if (!hasMore) {
                    couponAdapter.setFooterEnabled(true);
                }
                couponAdapter.setCoupons(coupons);
                // 单选
                CouponInfo couponInfo = (CouponInfo) getIntent()
                        .getSerializableExtra("couponinfo");
                // When the intent carries a couponinfo, only the coupon whose hashid, parsed as a
                // long, equals its id is selected. A hashid that is not a number makes parseLong
                // throw NumberFormatException.
                if (couponInfo != null) {
                    long checkedId = couponInfo.getHashid();
                    for (int i = 0; i < coupons.size(); i++) {
                        String id = coupons.get(i).getHashid();
                        if (Long.parseLong(id) == checkedId) {
                            coupons.get(i).setSelected(true);
                        } else {
                            coupons.get(i).setSelected(false);
                        }
                    }
                    couponAdapter.setCoupons(coupons);
                } else {
                    // With no couponinfo, only the first coupon is selected and all others are
                    // cleared.
                    for (int i = 0; i < coupons.size(); i++) {
                        // 默认选择第一个
                        if (i == 0) {
                            coupons.get(i).setSelected(true);
                        } else {
                            coupons.get(i).setSelected(false);
                        }
                    }
                }
                // A single full redraw after every selection flag is set.
                couponAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResultWithValue(String action, String value) {
        couponAdapter.setFooterEnabled(false);
        // Steps back the page that failed so the next request asks for it again, for example from
        // 20 to 10. A failed first page keeps 0.
        if (offset > 0) {
            offset = offset - pageSize;
        }
        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty action shows a generic message, "relogin" closes the screen, and any other
        // action is shown as the toast text.
        if (ResponseUtil.isEmpty(action)) {
            ToastUtil.show("数据异常");
        } else if (ResponseUtil.matches("relogin", action)) {
            finish();
        } else {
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
        titleView.setText("历史饭票");
        // 刷新动画颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.green,
                R.color.green_80, R.color.green_pressed, R.color.red);
        // The scroll listener below casts this manager back to LinearLayoutManager, so the two
        // must stay the same type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        couponAdapter = new HistoryCouponAdapter(this);
        couponAdapter.setCoupons(coupons);
        recyclerView.setAdapter(couponAdapter);
        // Keeps the first 10 digits of the millisecond clock. With a 13-digit millisecond value,
        // that is the whole seconds. It must be set before reloadFirstPage, which sends it.
        requestTime = Integer.parseInt(String.valueOf(System
                .currentTimeMillis()).substring(0, 10));
        // Sent only after the adapter is attached and requestTime is set, because onResult updates
        // the adapter.
        reloadFirstPage();
        couponAdapter.setFooterEnabled(false);
        recyclerView
                .addOnScrollListener(new FoodHistoryCouponScrollListener(
                        this,
                        (LinearLayoutManager) recyclerView.getLayoutManager()));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }
}
