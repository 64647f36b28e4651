/*
 * Shows the user's coupon history as a paged list with pull-to-refresh, fed by OrderPresenter.
 * onCreate builds the list, fixes a request timestamp and requests the first page through
 * initSwipeBack; initToolbar requests the next one by moving offset forward. onRequestSuccess
 * replaces the list for a first page and appends for later ones, and onRequestError steps offset
 * back after a failed history request. When refreshing is set, either callback stops the refresh
 * spinner.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.material.adapter.HistoryCouponAdapter;
import com.bravavio.model.CouponInfo;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.model.UserCoupon;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

import java.util.ArrayList;
import java.util.List;

import anim.recycler.item.animators.ListItemAnimator;

/**
 * 历史饭票
 */
public class FoodHistoryCouponActivityMd extends MdBaseSwipeBackActivity implements DataCallback {
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;//条目
    @InjectView(R.id.coupon_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;//下拉
    HistoryCouponAdapter adapter;
    /**
     * Captured once in onCreate and sent unchanged with every page request.
     */
    private int requestTimestamp;
    private int pageSize = 10;
    /**
     * Start of the page last requested; it moves in steps of pageSize and steps back when a
     * history request fails.
     */
    private int offset = 0;
    boolean hasMore = true;
    boolean refreshing = false;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new CouponRefreshListener(this);
    private List<UserCoupon> coupons = new ArrayList<>();

    /**
     * 判断是否有更多
     */
    private boolean checkHasMore(List<UserCoupon> couponList) {
        hasMore = false;
        // A full page means more may follow: with pageSize 10, a reply of 10 sets hasMore and one
        // of 7 clears it; the result is stored in the field as well as returned.
        if (couponList.size() == pageSize) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        return hasMore;
    }


    // 加载第一页历史饭票
    final void initSwipeBack() {

        // Does nothing without a presenter; resetting offset to 0 makes onRequestSuccess treat the
        // reply as a first page and replace the list.
        if (presenter != null) {
            //历史饭票
            offset = 0;
            ((OrderPresenter) presenter).requestUserCouponHistory(offset, pageSize, requestTimestamp);
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return newPresenter(context, dataCallback);
    }

    @Override
    protected int getLayoutId() {
        return 2130903138;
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
    public void onRequestError(String message, String businessTag) {
        adapter.setFooterVisible(false);
        // Only a failed history page steps offset back, so the next initToolbar call asks for the
        // same page again: offset 20 becomes 10.
        if (businessTag.equals("UserCouponHistoryListRequest") && offset > 0) {
            offset -= pageSize;
        }
        if (businessTag.equals("UserCouponListRequest")) {

        }

        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }

        // An empty message gets a generic toast, "relogin" closes the screen without one, and any
        // other message is shown as is.
        if (StringUtil.isEmpty(message)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", message)) {
            finish();
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void onRequestSuccess(String businessTag) {
        if (businessTag.equals("UserCouponListRequest") || businessTag.equals("UserCouponHistoryListRequest")) {
            adapter.setFooterVisible(false);

            if (refreshing) {
                refreshing = false;
                swipeRefreshLayout.setRefreshing(false);
            }

            // A null or empty reply stops paging and leaves the shown list untouched.
            if (((OrderPresenter) presenter).getUserCoupons() == null || ((OrderPresenter) presenter).getUserCoupons().size() <= 0) {
                hasMore = false;
                return;
            }

            // offset above 0 means a later page: each coupon is appended and announced as one
            // inserted row at the list's new last index.
            if (offset > 0) {
                if (hasMore) {
                    if (((OrderPresenter) presenter).getUserCoupons() != null || ((OrderPresenter) presenter).getUserCoupons().size() > 0) {
                        for (UserCoupon couponInfo : ((OrderPresenter) presenter).getUserCoupons()) {
                            coupons.add(couponInfo);
                            adapter.setCoupons(coupons);
                            adapter.notifyItemInserted(coupons.size() - 1);
                        }
                        checkHasMore(((OrderPresenter) presenter).getUserCoupons());
                    }

                }
            } else {
                // First page: the reply replaces coupons outright rather than being appended.
                coupons = ((OrderPresenter) presenter).getUserCoupons();
                adapter.setCoupons(coupons);
                checkHasMore(coupons);

                // With a "couponinfo" extra, the coupon whose hashid, parsed as a long, equals the
                // extra's hashid is marked selected and the rest cleared; without the extra the
                // first coupon is selected instead.
                CouponInfo info = (CouponInfo) getIntent().getSerializableExtra("couponinfo");
                if (info != null) {
                    long hashid = info.getHashid();
                    if (info != null) {
                        for (int i = 0; i < coupons.size(); i++) {
                            if (Long.parseLong(coupons.get(i).getHashid()) == hashid) {
                                coupons.get(i).setSelected(true);
                            } else {
                                coupons.get(i).setSelected(false);
                            }

                        }
                        adapter.setCoupons(coupons);
                    }
                } else {
                    for (int i = 0; i < coupons.size(); i++) {
                        if(i == 0) {
                            coupons.get(i).setSelected(true);
                        } else {
                            coupons.get(i).setSelected(false);
                        }
                    }
                }

            }
        }


    }



    /**
     * Supplies the OrderPresenter that every cast of presenter in this class relies on.
     */
    protected OrderPresenter newPresenter(Context context, DataCallback dataCallback) {
        return new OrderPresenter(context, dataCallback);
    }



    // 加载下一页历史饭票
    final void initToolbar() {

        if (presenter != null) {
            // offset moves forward before the request: with pageSize 10, successive calls after
            // the first page ask for 10, 20, 30.
            offset += pageSize;
            ((OrderPresenter) presenter).requestUserCouponHistory(offset, pageSize, requestTimestamp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("历史饭票");
        swipeRefreshLayout.setColorSchemeResources(2131230779,
                2131230780, 2131230781, 2131231070);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setHasFixedSize(false);
        adapter = new HistoryCouponAdapter(this);
        // The adapter starts on the empty list; the first reply swaps in a new one through
        // setCoupons.
        adapter.setCoupons(coupons);
        recyclerView.setAdapter(adapter);

        // Keeps the first 10 digits of the millisecond clock, which are the whole seconds while
        // the clock has 13 digits, so the value fits in an int.
        requestTimestamp = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(0, 10));
        initSwipeBack();
        recyclerView.setOnScrollListener(new CouponScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }
}
