/*
 * Places eleven unpaid orders and opens the order list. The list shows ten orders and a trailing
 * footer row, loads the eleventh when flung to the bottom, and after a refresh drops back to the
 * first page with the newest order on top. That row's action starts payment, which answers unpaid,
 * and a tap on the row opens its detail.
 */
package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.bravavio.R;
import com.bravavio.activity.MyOrderActivity;
import com.bravavio.activity.OrderDetailActivity;
import com.bravavio.jobs.JobTestSupport;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** My orders, 10 a page, more on scrolling, pull to refresh; a row pays or opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {
    Orders o;

    @Before
    public void setUp() throws Exception {
        o = new Orders();
    }

    @After
    public void tearDown() {
        o.s.stop();
    }

    @Test
    public void ordersArePagedRefreshedPaidAndOpened() throws Exception {
        // i % 3 cycles through the three dishes, one portion each.
        for (int i = 0; i < 11; i++) Orders.placeOrder(101 + i % 3, 1 + i % 3, 1);
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.list);
        // 10 orders on the first page plus the footer gives 11.
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 11);  // 10 orders and the footer

        // The list needs a layout before fling can scroll it. Reaching the end loads the eleventh
        // order: 11 orders + footer = 12.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.fling(0, 20000);
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 12);

        // Its three portions make this order's row recognisable at the top.
        String newest = Orders.placeOrder(101, 1, 3);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh);
        // The refresh listener is read by reflection and called directly, doing what a pull
        // gesture would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After the refresh the list holds the first page again, 10 orders + footer, headed by the
        // three-portion order.
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 11 && "3份".equals(Orders.text(Orders.row(list, 0), R.id.myorder_item_count)));

        // the unpaid row's action pays; the stand-in payment answers unpaid
        assertEquals("去付款", Orders.text(Orders.row(list, 0), R.id.myorder_item_comment));
        Orders.click(Orders.row(list, 0).findViewById(R.id.myorder_item_comment));
        Intent pay = Orders.next(a, "com.bravavio.wxapi.WXPayEntryActivity");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).create().get();
        shadowOf(a).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Orders.click(Orders.row(list, 0));
        Intent detail = Orders.next(a, OrderDetailActivity.class.getName());
        assertEquals(newest, detail.getStringExtra("orderId"));
    }
}
