/*
 * Shows the user's orders as a paged list that can be refreshed by pulling, and starts payment for
 * an order. Each resume asks the service for the first page, and loadNextPage asks for the next
 * one. Replies arrive through onResult on success and through onResultWithValue on failure, told
 * apart by tag strings. pageOffset, hasMore and refreshing carry the paging state between a
 * request and its reply. Payment is a chain: onPrimaryAction stores the chosen order and requests
 * a charge, the charge reply opens a payment screen, onActivityResult reads its outcome, and a
 * confirmed success opens the success screen.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.InjectView;

import com.lee.devislib.dialog.WaitDialog;
import com.lee.devislib.util.DisplayUtil;
import com.lee.devislib.util.StringUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.OrderActionListener;
import com.bravavio.adapter.OrderMyAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.model.OrderList;
import com.bravavio.service.ServiceRepository;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseSwipeBackActivity implements
        OrderActionListener,
        StringResultListener {

    /**
     * Builds the presenter through createService, so a subclass can supply a different
     * ServiceRepository by overriding that one method.
     */
    @Override
    protected ApiResultListener createPresenter(Context activityContext, StringResultListener viewUpView) {
        return createService(activityContext, viewUpView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_my_order;
    }

    @InjectView(R.id.recyclerView)
    FixedRecyclerView recyclerView;

    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    OrderMyAdapter orderAdapter;

    /**
     * pageSize rows are asked for per request. pageOffset is the start row of the page asked for
     * last, and a failed request steps it back.
     */
    private int pageSize = 10;
    private int pageOffset = 0;

    /**
     * hasMore is true only when the last page came back exactly full (see computeHasMore).
     * Next-page replies are dropped while it is false.
     */
    boolean hasMore = false;
    /**
     * refreshing is read by both reply handlers: when set, it is cleared and the spinner is
     * stopped.
     */
    boolean refreshing = false;



    private SwipeRefreshLayout.OnRefreshListener refreshListener = new MyOrderRefreshListener(this);
    /**
     * The adapter is given this same list. A first-page reply swaps in the service's list, so
     * setOrders must be called again after that.
     */
    private List<OrderList> orders = new ArrayList<>();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orders = new ArrayList<>();
        // presenter is assigned here after super.onCreate, and every later cast to
        // ServiceRepository depends on it holding that type.
        presenter = new ServiceRepository(this, this);

        titleView.setText(R.string.title_activity_material_my_order);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.green,
                R.color.red,
                R.color.green,
                R.color.red
        );

        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        orderAdapter = new OrderMyAdapter(this);

        orderAdapter.setOrders(orders);
        // hasMore is still false at this point, so the footer starts hidden.
        orderAdapter.setFooterEnabled(hasMore);
        recyclerView.setAdapter(orderAdapter);

        // This cast holds only because a LinearLayoutManager is set a few lines above. Changing
        // that layout manager breaks the listener.
        recyclerView.addOnScrollListener(new OrderScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        orderAdapter.setListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from offset 0 on every resume, so returning from detail or payment
        // screens shows fresh data.
        reloadFirstPage();
    }

    /**
     * The offset moves forward before the request is sent. With pageSize 10, offset 0 becomes 10
     * and rows from 10 are asked for. If presenter is null nothing changes.
     */
    final void loadNextPage() {
        if (presenter != null) {
            pageOffset += pageSize;
            ((ServiceRepository) presenter).requestMyOrders(pageOffset, pageSize);
        }
    }

    /**
     * Resets the offset to 0, so the next onResult takes the replace branch rather than the append
     * branch.
     */
    final void reloadFirstPage() {

        if (presenter != null) {
            pageOffset = 0;
            ((ServiceRepository) presenter).requestMyOrders(pageOffset, pageSize);
        }
    }

    @Override
    public void onPrimaryAction(int position) {
        // onActivityResult reads selectedIndex again later, and onResult the order kept here,
        // to find the order being paid.
        selectedIndex = position;
        selectedOrder = orders.get(position);

        // Only payment types "1" and "2" map to a channel string for the request. Any other value
        // shows a toast and returns before the wait dialog starts or a request is sent.
        String paymentType = "";
        if (orders.get(selectedIndex).getPaymenttype().equals("1")) {
            paymentType = "alipay";
        } else if (orders.get(selectedIndex).getPaymenttype().equals("2")) {
            paymentType = "wx";
        } else {
            DisplayUtil.displayToastMessage("无法付款，请重新下订单");
            return;
        }

        // If the total price will not parse, the fee stays 0 and the request still goes out. For
        // example, "12.5" gives 12.5f.
        float orderFee = 0;
        try {
            orderFee = Float.parseFloat(orders.get(selectedIndex).getTotalprice());
        } catch (Exception ignore) {
        }

        // This dialog is dismissed by whichever handler gets the OrderPaymentRequestTag reply, on
        // success or on failure.
        WaitDialog.getInstance().startLoading(this);
        ((ServiceRepository) presenter).requestOrderPayment(orders.get(selectedIndex).getOrder_id(),
                orderFee, paymentType);

    }

    @Override
    public void onSecondaryAction(int position) {
        ActivityNavigator.startOrderDetail(this, orders.get(position).getOrder_id());
    }

    /**
     * Both fields keep the last order that onPrimaryAction picked until it is called again.
     */
    private int selectedIndex = 0;
    private OrderList selectedOrder;

    @Override
    public void onResult(String tag) {
        // The footer is hidden for every reply tag before any branch runs. Only the first-page
        // branch can show it again.
        orderAdapter.setFooterEnabled(false);
        if (StringUtil.isEquals(tag, "MyOrderRequestTag")) {
            // A positive offset marks a next-page reply: its rows go on the end one at a time,
            // with an insertion notice for each. If hasMore was already false, the reply is
            // ignored.
            if (pageOffset > 0) {
                if (hasMore) {
                    if (((ServiceRepository) presenter).getOrderList().size() > 0) {

                        for (OrderList order : ((ServiceRepository) presenter).getOrderList()) {
                            orders.add(orders.size(), order);
                            orderAdapter.setOrders(orders);
                            orderAdapter.notifyItemInserted(orders.size() - 1);
                        }
                    }
                    computeHasMore(((ServiceRepository) presenter).getOrderList());
                }
            } else {
                // A first-page reply replaces the whole list. For example, 7 rows with pageSize 10
                // makes hasMore false, so the footer is shown.
                orders = ((ServiceRepository) presenter).getOrderList();
                computeHasMore(orders);
                if (!hasMore) {
                    orderAdapter.setFooterEnabled(true);
                }
                orderAdapter.setOrders(orders);
                orderAdapter.notifyDataSetChanged();
            }

            if (refreshing) {
                refreshing = false;
                swipeRefreshLayout.setRefreshing(refreshing);
            }

        } else if (StringUtil.isEquals(tag, "OrderPaymentRequestTag")) {
            WaitDialog.getInstance().dismissLoading();
            // Builds an explicit intent for the payment entry activity under this app's package
            // and passes the service's payment result as the charge extra. Request code 1 is what
            // onActivityResult matches.
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE",
                    ((ServiceRepository) presenter).getPaymentResult());
            startActivityForResult(intent, 1);

        } else if (StringUtil.isEquals(tag, "OrderSuccessRequestTag")) {
            DisplayUtil.displayToastMessage("支付成功");
            // selectedOrder comes from the last onPrimaryAction. Its type "1" is passed to the
            // success screen as a boolean.
            ActivityNavigator.startOrderSuccessWithGet(this, selectedOrder.getType().equals("1"),
                    selectedOrder.getOrder_id());
        }
    }

    @Override
    public void onResultWithValue(String message, String tag) {
        if (StringUtil.isEquals(tag, "MyOrderRequestTag")) {
            orderAdapter.setFooterEnabled(false);
            // The offset steps back by one page so the next loadNextPage asks for the failed page
            // again. For example, 10 drops to 0 and the retry goes back to 10.
            if (pageOffset > 0) {
                pageOffset = pageOffset - pageSize;
            }
        } else if (StringUtil.isEquals(tag, "OrderPaymentRequestTag")) {
            WaitDialog.getInstance().dismissLoading();
        }

        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(refreshing);
        }

        // An empty message shows a generic toast. The message "relogin" closes this screen.
        // Anything else is shown as the toast text.
        if (StringUtil.isEmpty(message)) {
            DisplayUtil.displayToastMessage("数据异常");
        } else {
            if (StringUtil.isEquals("relogin", message)) {
                finish();
            } else {
                DisplayUtil.displayToastMessage(message);
            }
        }

    }

    protected ServiceRepository createService(Context activityContext, StringResultListener viewUpView) {
        return new ServiceRepository(activityContext, viewUpView);
    }

    /**
     * A full page is taken to mean more rows may follow. For example, 10 rows with pageSize 10
     * gives true, and 9 rows gives false.
     */
    private boolean computeHasMore(List<OrderList> list) {
        hasMore = false;
        hasMore = list.size() == pageSize;
        return hasMore;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in the payment branch of
        // onResult.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                // Map the payment result string to a status code
                int code = -1;
                // Each known result string maps to a code from 0 to 3. Any other string leaves -1,
                // which falls to the default toast.
                switch (result) {
                    case "success":
                        code = 0;
                        break;
                    case "fail":
                        code = 3;
                        break;
                    case "cancel":
                        code = 2;
                        break;
                    case "invalid":
                        code = 1;
                        break;
                }

                switch (code) {
                    case 0:
                        ((ServiceRepository) presenter).requestOrderSuccess(orders.get(selectedIndex).getOrder_id());
                        break;
                    case 1:
                        DisplayUtil.displayToastMessage("支付失败,请检查是否有安装微信客户端");
                        break;
                    // A cancel result (code 2) shows no message.
                    case 2:
                        break;
                    case 3:
                        DisplayUtil.displayToastMessage("支付失败");
                        break;
                    default:
                        DisplayUtil.displayToastMessage("支付失败");
                        break;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                DisplayUtil.displayToastMessage("取消支付");
            } else if (resultCode == 2) {
                DisplayUtil.displayToastMessage("订单信息有误.");
            }
        }
    }
}
