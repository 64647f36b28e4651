/*
 * Opens the order detail screen for orders placed straight through the backend and checks what it
 * shows for each status. An unpaid order shows its address, remark, prices and dishes, and is paid
 * from the detail screen. Payment reaches the success page, whose share and order buttons lead on,
 * and the reopened order then offers a rating. An unpaid order whose delivery time has passed
 * shows as expired, with its pay button disabled.
 */
package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bravavio.R;
import com.bravavio.activity.CmtAuntActivity;
import com.bravavio.activity.OrderDetailActivity;
import com.bravavio.activity.OrderSuccessActivity;
import com.bravavio.activity.ShareWxActivity;
import com.bravavio.jobs.JobTestSupport;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Order detail by status, paid from it, and the success page. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {
    Orders o;

    @Before
    public void setUp() throws Exception {
        o = new Orders();
    }

    @After
    public void tearDown() {
        o.s.stop();
    }

    /**
     * Waits until root_layout is visible, which happens once the order has loaded; RateJobTest
     * uses this too.
     */
    static OrderDetailActivity open(String orderId) {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        JobTestSupport.idleUntil(() -> d.findViewById(R.id.root_layout).getVisibility() == View.VISIBLE);
        return d;
    }

    @Test
    public void unpaidOrderIsPaidThenTheSuccessPageLeadsToDetailShareAndRating() {
        // Three triples: dish 101 ×2, 102 ×1, 103 ×1.
        String id = Orders.placeOrder(101, 1, 2, 102, 2, 1, 103, 3, 1);
        OrderDetailActivity d = open(id);
        View root = d.getWindow().getDecorView();
        assertEquals("8楼801", Orders.text(root, R.id.orderDetail_delivery_address));
        assertTrue(Orders.text(root, R.id.order_delivery_date).contains("--"));
        assertEquals("少放辣", Orders.text(root, R.id.orderDetail_taste_tips));
        // No coupon is sent, so the discount is 0 and the total is 20×2 + 22 + 24 + 3 delivery =
        // 89.
        assertEquals("0元", Orders.text(root, R.id.orderDetail_discount));
        assertEquals("3元", Orders.text(root, R.id.orderDetail_delivery_price));
        assertEquals("89元", Orders.text(root, R.id.orderDetail_total_price));
        // The container holds two dish views; the full list opens in a dialog from the total line.
        assertEquals(2, ((LinearLayout) d.findViewById(R.id.div_taste_container)).getChildCount());
        assertEquals("查看全部3份美食", Orders.text(root, R.id.orderDetail_total_num));
        Orders.click(d.findViewById(R.id.orderDetail_total_num_line));
        assertTrue(Orders.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部3份美食"));

        // pay: the stand-in payment is set paid by this test
        assertEquals("快去付款吧~(∩_∩)~", Orders.text(root, R.id.orderDetail_pay));
        Orders.click(d.findViewById(R.id.orderDetail_pay));
        Intent pay = Orders.next(d, "com.bravavio.wxapi.WXPayEntryActivity");
        // Set before the payment activity is created, so that it answers paid.
        PaymentActivity.setPaid(true);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).create().get();
        shadowOf(d).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // A paid result starts the success page rather than the detail screen.
        Intent success = Orders.next(d, OrderSuccessActivity.class.getName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // The success page: share, then view the order (which closes the page)
        OrderSuccessActivity page = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get();
        Orders.click(page.findViewById(R.id.share));
        Intent share = Orders.next(page, ShareWxActivity.class.getName());
        assertEquals(id, share.getStringExtra("orderId"));
        Orders.click(page.findViewById(R.id.nav_order));
        Intent again = Orders.next(page, OrderDetailActivity.class.getName());
        // Going on to the order detail finishes the success page.
        assertTrue(page.isFinishing());

        // the paid order now asks for a rating, which opens with its dishes
        d = open(again.getStringExtra("orderId"));
        assertEquals("订单已完成，去评价", Orders.text(d.getWindow().getDecorView(), R.id.orderDetail_pay));
        Orders.click(d.findViewById(R.id.orderDetail_pay));
        Intent rate = Orders.next(d, CmtAuntActivity.class.getName());
        // The rating screen receives the three dish lines under "mytastdatas".
        assertEquals(3, ((List<?>) rate.getSerializableExtra("mytastdatas")).size());
    }

    @Test
    public void anUnpaidOrderPastItsDeliveryTimeHasExpired() {
        String id = Orders.placeOrder(101, 1, 1);
        // Moves the backend clock forward two days (2 × 86400 s), well past the 1800 s window
        // placeOrder asks for.
        o.s.backend.passTime(2 * 86400);
        OrderDetailActivity d = open(id);
        assertEquals("订单已经过期了╮(╯▽╰)╭", Orders.text(d.getWindow().getDecorView(), R.id.orderDetail_pay));
        assertFalse(d.findViewById(R.id.orderDetail_pay).isEnabled());
    }
}
