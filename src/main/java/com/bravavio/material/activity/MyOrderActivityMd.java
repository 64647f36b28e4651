/*
 * Shows the user's orders in a paged, pull-to-refresh list and runs payment for a chosen order.
 * onResume reloads from offset 0 through initToolbar, and initSwipeBack asks for the next page.
 * The OrderPresenter answers through onDataLoaded or showError, and the request tag picks the
 * branch. Payment is a chain: startPayment requests a charge, the charge-tag callback opens the
 * payment activity with request code 1, onActivityResult asks the presenter to confirm a success,
 * and the success-tag callback opens the order-success screen. offset, hasMore and orders are
 * shared by the paging code and must stay in step.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import android.support.v7.widget.DefaultItemAnimator;

import butterknife.InjectView;

import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.material.adapter.OrderActionListener;
import com.bravavio.material.adapter.OrderMyAdapter;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.model.OrderList;
import com.bravavio.customview.FixedRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivityMd extends MdBaseSwipeBackActivity implements DataCallback, OrderActionListener {
    @InjectView(R.id.my_order_recycler_view)
    FixedRecyclerView recyclerView;
    @InjectView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page length, and the index of the first order of the last requested page; offset moves in
     * steps of pageSize, e.g. 0, 10, 20.
     */
    private int pageSize = 10;
    private int offset = 0;
    /**
     * True while the last page came back full; it also sets the first footer visibility and gates
     * appending in onDataLoaded.
     */
    boolean hasMore = true;

    OrderMyAdapter adapter;
    /**
     * When set, the next order result or error clears it and stops the refresh spinner.
     */
    boolean refreshing = false;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback v) {
        return newPresenter(context, v);
    }

    @Override
    protected int getLayoutId() {
        return 2130903144;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    /**
     * Sets hasMore only when the page is exactly pageSize long. 10 of 10 means another page may
     * exist, 7 of 10 means the end was reached, and an empty list gives false.
     */
    private boolean updateHasMore(List<OrderList> sizeL) {
        hasMore = false;
        if (sizeL.size() == pageSize) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        return hasMore;
    }

    /**
     * Backing list handed to the adapter; a first-page load replaces it with the presenter's list,
     * and later pages are appended to it.
     */
    private List<OrderList> orders = new ArrayList<OrderList>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orders = new ArrayList<OrderList>();
        // Assigns an OrderPresenter directly, which every later cast of presenter to
        // OrderPresenter depends on.
        presenter = new OrderPresenter(this, this);
        titleView.setText(2131493008);
        swipeRefreshLayout.setColorSchemeColors(2131230779, 2131230780, 2131230781, 2131231070);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        adapter = new OrderMyAdapter(this);
        adapter.setOrderList(orders);
        // The footer starts visible because hasMore starts true.
        adapter.setFooterVisible(hasMore);
        recyclerView.setAdapter(adapter);
        // The scroll listener is given the layout manager set above, so that manager must be in
        // place before this line.
        recyclerView.setOnScrollListener(new OrderScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        adapter.setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning from detail or payment shows the
        // orders as they are now.
        initToolbar();
    }

    // 加载下一页订单
    final void initSwipeBack() {
        if (((OrderPresenter) presenter) != null) {
            // Offset is advanced before the request; showError steps it back if this page fails,
            // e.g. 10 goes back to 0 so the same page can be asked for again.
            offset = offset + pageSize;
            ((OrderPresenter) presenter).loadOrders(offset, pageSize);
        }
    }

    // 从第一页重新加载订单
    final void initToolbar() {
        if (presenter != null) {
            offset = 0;
            ((OrderPresenter) presenter).loadOrders(offset, pageSize);
        }
    }

    @Override
    public void showError(String msg, String tag) {
        // Order-list failure: hide the loading footer and undo the offset step made by
        // initSwipeBack; a first-page failure leaves offset at 0.
        if (StringUtil.isEqual(tag, "MyOrderRequestTag")) {
            adapter.setFooterVisible(false);
            if (offset > 0) {
                offset = offset - pageSize;
            }
        } else if (StringUtil.isEqual(tag, "OrderPaymentRequestTag")) {
            // A payment-charge failure only needs the loading dialog opened by startPayment
            // dismissed.
            LoadingDialog.getInstance().dismiss();
        }
        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
        if (StringUtil.isEmpty(msg)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", msg)) {
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void onDataLoaded(String tag) {
        // The footer is hidden for every tag; nothing in this activity turns it back on after
        // onCreate.
        adapter.setFooterVisible(false);
        if (StringUtil.isEqual(tag, "MyOrderRequestTag")) {
            // A later page is appended one order at a time, with an insert notice per row, but
            // only if the previous page was full; its size then decides hasMore again.
            if (offset > 0) {
                if (hasMore) {
                    if (((OrderPresenter) presenter).getOrders().size() > 0) {
                        for (OrderList aList : ((OrderPresenter) presenter).getOrders()) {
                            orders.add(aList);
                            adapter.setOrderList(orders);
                            adapter.notifyItemInserted(orders.size() - 1);
                        }
                    }
                    updateHasMore(((OrderPresenter) presenter).getOrders());
                }
            } else {
                // First page: adopt the presenter's list as the backing list and redraw
                // everything.
                orders = ((OrderPresenter) presenter).getOrders();
                updateHasMore(orders);
                adapter.setOrderList(orders);
                adapter.notifyDataSetChanged();
            }
            if (refreshing) {
                refreshing = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (StringUtil.isEqual(tag, "OrderPaymentRequestTag")) {
            LoadingDialog.getInstance().dismiss();
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName =
                    new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            // The charge from the presenter goes to the payment activity as an extra; request code
            // 1 is what onActivityResult checks for.
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", ((OrderPresenter) presenter).getPaymentResult());
            startActivityForResult(intent, 1);
        } else if (StringUtil.isEqual(tag, "OrderSuccessRequestTag")) {
            ToastUtil.show("支付成功");
            // Relies on selectedOrder from startPayment; an order type of "1" is passed as a true
            // flag together with the order id.
            ActivityNavigator.startOrderSuccessWithGet(this, selectedOrder.getType().equals("1"), selectedOrder.getOrder_id());
        }
    }

    private int selectedPosition = 0;
    private OrderList selectedOrder;

    @Override
    public void startPayment(int position) {
        // Remembers the order so the later payment callbacks and onActivityResult know which order
        // is being paid.
        selectedPosition = position;
        selectedOrder = orders.get(selectedPosition);
        String payType = "";
        if (orders.get(selectedPosition).getPaymenttype().equals("1")) {
            // 支付宝支付
            payType = "alipay";
        } else if (orders.get(selectedPosition).getPaymenttype().equals("2")) {
            // 微信支付
            payType = "wx";
        } else {
            ToastUtil.show("无法付款，请重新下订单");
            return;
        }
        // A total price that can't be parsed leaves the price at 0, and the request still goes
        // out.
        float price = 0;
        try {
            price = Float.parseFloat(orders.get(selectedPosition).getTotalprice());
        } catch (Exception e) {
            //ignore
        }
        // The loading dialog stays up until the charge callback or a payment-tag error dismisses
        // it.
        LoadingDialog.getInstance().show(this);
        ((OrderPresenter) presenter).requestOrderPayment(orders.get(selectedPosition).getOrder_id(), price, payType);
    }


    protected OrderPresenter newPresenter(Context context, DataCallback v) {
        // Factory used by createPresenter; it returns an OrderPresenter, the type the casts in
        // this class expect.
        return new OrderPresenter(context, v);
    }

    @Override
    public void openOrderDetail(int position) {
        ActivityNavigator.startOrderDetail(this, orders.get(position).getOrder_id());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the activity started with request code 1 is handled. With RESULT_OK the outcome
        // comes from the pay_result extra, result code 0 shows a cancel toast, and 2 shows an
        // order-information error.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the presenter is asked to confirm the order at selectedPosition, and
                // its success-tag callback then opens the order-success screen; cancel stays
                // silent, and fail or any other value shows a generic failure toast.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 *  "success" - 支付成功
                 *  "fail"    - 支付失败
                 *  "cancel"  - 取消支付
                 *  "invalid" - 支付插件未安装（一般是微信客户端未安装的情况）
                 */
                if (result.equals("success")) {
                    ((OrderPresenter) presenter).requestOrderSuccess(orders.get(selectedPosition).getOrder_id());
                } else if (result.equals("invalid")) {
                    ToastUtil.show("支付失败,请检查是否有安装微信客户端");
                } else if (result.equals("cancel")) {
                    // 取消支付时不提示
                } else if (result.equals("fail")) {
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    ToastUtil.show("支付失败");
                } else {
                    ToastUtil.show("支付失败");
                }
            } else if (resultCode == 0) {
                ToastUtil.show("取消支付");
            } else if (resultCode == 2) {
                ToastUtil.show("订单信息有误.");
            }
        }
    }
}
