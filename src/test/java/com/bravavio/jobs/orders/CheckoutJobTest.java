/*
 * Drives the lunch checkout screen end to end against the test backend. A second user redeems the
 * first user's invite code so that two coupons exist, three dishes go into the lunch cart, and
 * OrderSubmitActivity is built on that cart. Submit is refused first for a missing address, then
 * for a missing delivery time, while the coupon, time slot, remark and payment rows are filled
 * through their own screens and dialogs. The final submit starts the payment screen, whose unpaid
 * answer leads to the order detail, and the saved order is then read back from the backend.
 */
package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.AddressAddActivity;
import com.bravavio.activity.FoodCouponActivity;
import com.bravavio.activity.OrderDetailActivity;
import com.bravavio.activity.OrderSubmitActivity;
import com.bravavio.model.OrderDetail;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;
import com.bravavio.jobs.JobTestSupport;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** Checkout and payment left unpaid: address, time, dishes, coupon, remark, payment, submit, pay. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {
    /**
     * Holds the shared setup; its JobTestSupport is stopped after each test.
     */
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
    public void checkoutSubmitsTheOrderAndAnUnpaidPaymentOpensItsDetail() {
        // a 10 yuan coupon from a friend's invite code, beside the new user's 5 yuan one
        o.s.login("13800000001");
        // The invite code must be requested while the first number is logged in. The login that
        // follows switches the session, so the exchange credits the second user.
        String code = Orders.call(ServiceRepository::requestUserCouponUqcode).getUqcode().getUqcode();
        o.s.login("13800000009");
        Orders.call(r -> r.requestUserCouponExchange(code));

        // Cart lines: 20×2 + 22×1 + 24×1 = 86 for four portions, from three different mids.
        Orders.addToCart(101, 1, "红烧肉套餐", 20, 2);
        Orders.addToCart(102, 2, "糖醋排骨套餐", 22, 1);
        Orders.addToCart(103, 3, "清蒸鱼套餐", 24, 1);
        // The screen gets the cart it shows through the "tripList" extra, read from the same
        // TripStore the lines were just saved to.
        Intent in = new Intent().putExtra("isLunchOrder", true)
                .putExtra("tripList", (Serializable) TripStore.getInstance(RuntimeEnvironment.getApplication()).findTrips(true));
        OrderSubmitActivity a = Robolectric.buildActivity(OrderSubmitActivity.class, in).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The adapter appears only once the screen's loading finishes, so the row checks wait for
        // it.
        JobTestSupport.idleUntil(() -> list.getAdapter() != null);

        // the first two dishes, then "all 4 portions"; items 86 + delivery 3 - the best coupon 10
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("红烧肉套餐", Orders.text(Orders.row(list, 1), R.id.foodname));
        assertNull(Orders.row(list, 1).findViewById(R.id.order_info_remark_value)); // a dish row holds only the dish
        View footer = Orders.row(list, 3);
        assertEquals("查看全部4份美味", Orders.text(footer, R.id.order_info_view_all));
        Orders.click(footer.findViewById(R.id.order_info_view_all));
        assertTrue(Orders.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部4份美味"));
        // The best coupon is applied without any choice, so the total shows 79. The original price
        // line keeps 89 and has its strike-through flag set.
        assertEquals("79", Orders.text(a.getWindow().getDecorView(), R.id.totalPriceTextview));
        TextView origin = (TextView) a.findViewById(R.id.originTotalCountTextview);
        assertEquals("原价89元", origin.getText().toString());
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // no address yet: the address form opens; it stores and returns the new one
        Orders.click(a.findViewById(R.id.summit));
        assertEquals("请完善你的配送地址", ShadowToast.getTextOfLatestToast());
        // next() takes the started intent off the activity's queue, and receiveResult hands the
        // form's answer back as if the form had closed.
        Intent form = Orders.next(a, AddressAddActivity.class.getName());
        // The address is both cached and returned, matching what the form itself does before it
        // finishes.
        DeliveryCacheUtil.saveLocalDelivery(Orders.address(), true);
        shadowOf(a).receiveResult(form, Activity.RESULT_OK, new Intent().putExtra("deliveryLocal", Orders.address()));

        // no delivery time yet
        Orders.click(a.findViewById(R.id.summit));
        // With an address set, the next refusal comes as a dialog rather than a toast.
        assertEquals("选择配送时间才能下单哦", Orders.dialogText());

        // the coupon row: pick the 5 yuan coupon instead
        Orders.click(Orders.row(list, 3).findViewById(R.id.order_info_order_coupon));
        Intent pick = Orders.next(a, FoodCouponActivity.class.getName());
        // The coupon screen is built from the intent checkout started, so it sees the same order
        // data.
        FoodCouponActivity coupons = Robolectric.buildActivity(FoodCouponActivity.class, pick).setup().get();
        RecyclerView couponList = (RecyclerView) coupons.findViewById(R.id.recycler_view);
        // Waits for both coupons, the 10 yuan and the 5 yuan one, before tapping the row at
        // position 1.
        JobTestSupport.idleUntil(() -> couponList.getAdapter().getItemCount() >= 2);
        Orders.click(Orders.row(couponList, 1));
        // Passing back the coupon screen's own result code and intent replays its answer; 89 - 5
        // gives 84.
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("84", Orders.text(a.getWindow().getDecorView(), R.id.totalPriceTextview));

        // a delivery time slot, a remark, the payment method: the "微信支付" row (not installed here), then "支付宝"
        Orders.click(Orders.row(list, 3).findViewById(R.id.order_info_delivery_time_band));
        Orders.click(ShadowDialog.getLatestDialog().findViewById(R.id.meal_time_dialog_confirm));
        // The chosen slot is shown as a range joined by "--".
        assertTrue(Orders.text(Orders.row(list, 3), R.id.order_info_delivery_time).contains("--"));
        View address = Orders.row(list, 3).findViewById(R.id.order_info_remark); // the address block opens the form
        assertTrue(Orders.shows(address, "王先生"));
        Orders.click(address);
        // Consumes the address form started here, so the later next() call finds the payment
        // screen at the head of the queue.
        Orders.next(a, AddressAddActivity.class.getName());
        ((EditText) Orders.row(list, 3).findViewById(R.id.order_info_remark_value)).setText("少放辣");
        assertTrue(Orders.shows(Orders.row(list, 3).findViewById(R.id.order_info_order_payment), "微信支付"));
        Orders.click(Orders.row(list, 3).findViewById(R.id.order_info_order_payment));
        // Tapping the first payment row makes its expandLabel visible.
        assertEquals(View.VISIBLE, Orders.row(list, 3).findViewById(R.id.order_info_order_payment).findViewById(R.id.expandLabel).getVisibility());
        Orders.click(a.findViewById(R.id.summit));
        assertEquals("未检测到微信客户端或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertTrue(Orders.shows(Orders.row(list, 3).findViewById(R.id.order_info_order_address_band), "支付宝"));
        // The second payment option sits in the row with the order_info_order_address_band id.
        Orders.click(Orders.row(list, 3).findViewById(R.id.order_info_order_address_band));

        // submit: the stand-in prices the order, the lunch cart empties, the payment screen opens
        Orders.click(a.findViewById(R.id.summit));
        // The payment screen is matched by its class name string.
        Intent pay = Orders.next(a, "com.bravavio.wxapi.WXPayEntryActivity");
        assertTrue(ShadowToast.showedToast("订单提交成功"));
        // A successful submit empties the lunch cart in TripStore.
        assertEquals(0, TripStore.getInstance(a).findTrips(true).size());

        // the payment stand-in answers unpaid: "支付失败", then the order's detail
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).create().get();
        shadowOf(a).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(ShadowToast.showedToast("支付失败"));
        Intent detail = Orders.next(a, OrderDetailActivity.class.getName());
        // Reads the saved order from the backend by the id the detail screen was started with. It
        // holds an 84 total, a discount of 5, the remark, and the status the backend keeps for
        // this unpaid order.
        OrderDetail order = Orders.call(r -> r.requestOrderDetail(detail.getStringExtra("orderId"))).getOrderDetail();
        assertEquals("84", order.getTotalprice());
        assertEquals("5", order.getDiscount());
        assertEquals("少放辣", order.getRemark());
        assertEquals("1", order.getStatus());
    }
}
