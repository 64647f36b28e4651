/*
 * Drives three list adapters under Robolectric without a RecyclerView. show() asks each adapter
 * for its count, creates a holder for each position by its view type and binds it; the tests then
 * read the holders' views and click them. Each test wires a listener that appends a short tag to
 * the shared calls list, so the order and positions of the callbacks can be checked in one list
 * comparison. The cart adapter is checked for its count limits, the order confirmation adapter for
 * its header, trip rows and footer, and the order history adapter for its per-status actions and
 * load-more footer.
 */
package com.bravavio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravavio.db.Trip;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.OrderChoose;
import com.bravavio.model.OrderList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart and order lists show counts, prices and totals, and send each tap to their owner. */
@RunWith(RobolectricTestRunner.class)
public class OrderAdaptersTest {
    /**
     * Created fresh before each test. It is the context for the adapters that take one and for the
     * parent FrameLayout that holders are inflated against.
     */
    private Activity activity;
    /**
     * Listeners fill this in the order their callbacks fire. JUnit builds a new test instance for
     * each test, so it starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Creates and binds the holder of each position, as a RecyclerView would. */
    List<RecyclerView.ViewHolder> show(RecyclerView.Adapter adapter) {
        // A plain FrameLayout is the parent given to createViewHolder. Holders are inflated
        // against it but never attached to it.
        FrameLayout parent = new FrameLayout(activity);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Asking getItemViewType for each position gives header and footer positions their own
            // holder classes, which row() later casts to.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <T> T row(List<RecyclerView.ViewHolder> rows, int position) {
        return (T) rows.get(position);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static Trip trip(long id, String food, String aunt, int price, int count, Integer curStock) {
        // Two string arguments are derived from the id, so id 1 gives "f1" and "m1". The tests
        // read count back as the line's count and curStock as its remaining-stock text.
        return new Trip(id, "f" + id, "m" + id, count, 0, price, aunt, "", food, true, curStock);
    }

    @Test
    public void cartLineShowsTripAndPlusMinusKeepCountWithin0To200() {
        OrderConfimeAdapter adapter = new OrderConfimeAdapter(activity);
        // Rice starts at 199 so that two taps on plus reach the 200 ceiling. Soup starts at 0 with
        // curStock -1 so that minus meets the floor and its stock label stays hidden.
        adapter.setTrips(Arrays.asList(trip(1, "Rice", "Aunt A", 15, 199, 5), trip(2, "Soup", "Aunt B", 8, 0, -1)));
        adapter.setCallback(new FoodCountListener() {
            @Override
            public void onFoodIncreased(int position, int count) {
                calls.add("+" + position + ":" + count);
            }

            @Override
            public void onFoodDecreased(int position, int count) {
                calls.add("-" + position + ":" + count);
            }
        });
        List<RecyclerView.ViewHolder> list = show(adapter);
        OrderConfimeAdapter.ViewHolder rice = row(list, 0);
        OrderConfimeAdapter.ViewHolder soup = row(list, 1);

        assertEquals("Rice", text(rice.foodtypeName));
        assertEquals("Aunt A", text(rice.aunntName));
        assertEquals("15元/份", text(rice.priceTv));
        assertEquals("199", text(rice.foodTotalNum));
        // A curStock of 5 is shown as the remaining-stock label, while Soup's -1 leaves its label
        // invisible.
        assertEquals("仅剩5份", text(rice.curstock));
        assertEquals(View.INVISIBLE, soup.curstock.getVisibility());
        // Only the last line shows its bottom divider: Rice at position 0 hides it, and Soup at
        // position 1 of 2 shows it.
        assertEquals(View.INVISIBLE, rice.dividerBootom.getVisibility());
        assertEquals(View.VISIBLE, soup.dividerBootom.getVisibility());

        // Trace: the first tap moves 199 to 200. The second tap stays at 200, yet the callback
        // still fires with 200, as the expected calls show.
        rice.addBtn.performClick();
        rice.addBtn.performClick();
        // Soup is already at 0, so minus keeps it at 0 but still reports "-1:0".
        soup.subBtn.performClick();
        assertEquals("200", text(rice.foodTotalNum));
        assertEquals("0", text(soup.foodTotalNum));
        assertEquals(Arrays.asList("+0:200", "+0:200", "-1:0"), calls);
    }

    @Test
    public void orderConfirmShowsHeaderTripRowsAndFooterThatRoutesTaps() {
        OrderChoose choose = new OrderChoose();
        // A coupon price of "5" makes the footer show the coupon row as "5元". The delivery local
        // supplies the address parts, which the footer joins without separators.
        CouponInfo coupon = new CouponInfo();
        coupon.setTitle("Ticket");
        coupon.setPrice("5");
        choose.setCouponinfo(coupon);
        DeliveryLocal local = new DeliveryLocal();
        local.setCityName("City");
        local.setBusinessName("Area");
        local.setServbuilding_id("7");
        local.setBuildName("Tower");
        local.setAddress("Room 1");
        local.setMobile("13800000000");
        local.setConsignee("Li");
        OrderConfirmAdapter adapter = new OrderConfirmAdapter();
        // Two trips plus a header and a footer give four items. The null delivery time makes the
        // footer show its prompt text, and 4 is the total shown by the view-all label.
        adapter.bindOrderData(choose, Arrays.asList(trip(1, "Rice", "Aunt A", 15, 2, 5), trip(2, "Soup", "Aunt B", 8, 1, 3)),
                "午餐", null, 4);
        adapter.setOrderListener(new OrderConfirmListener() {
            public void onDeliveryTimeClick(int p) { calls.add("time" + p); }
            public void onRemarkClick(int p) { calls.add("remark" + p); }
            public void onCouponClick(int p) { calls.add("coupon" + p); }
            public void onViewAllClick(int p) { calls.add("all" + p); }
            public void onAddressClick(int p) { calls.add("address" + p); }
            public void onPaymentClick(int p) { calls.add("payment" + p); }
        });
        // This is set before show(), so the footer binds with the address and consignee already
        // present.
        adapter.setDeliveryLocal(local);

        assertEquals(4, adapter.getItemCount());
        // Header, trip rows and footer use types 0, 1 and 2. Positions 1 and 2 hold trips 0 and 1,
        // so position 2 is Soup.
        assertEquals(Arrays.asList(0, 1, 1, 2), Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1),
                adapter.getItemViewType(2), adapter.getItemViewType(3)));
        List<RecyclerView.ViewHolder> list = show(adapter);
        OrderConfirmViewHolder soup = row(list, 2);
        assertEquals("Soup", text(soup.foodNameView));
        assertEquals("8", text(soup.priceView));
        assertEquals("1", text(soup.foodCountView));
        assertEquals("Aunt B", text(soup.auntNameView));

        OrderConfirmViewHolder footer = row(list, 3);
        assertEquals("请选择送饭时间", text(footer.deliveryTimeView));
        assertEquals("查看全部4份美味", text(footer.viewAllView));
        assertEquals("CityAreaTowerRoom 1", text(footer.addressView));
        assertEquals("Li", text(footer.consigneeView));
        assertEquals(View.VISIBLE, footer.couponLayout.getVisibility());
        assertEquals("5元", text(footer.couponPriceView));

        // Every footer callback receives the footer's adapter position, 3, not a trip index.
        footer.deliveryTimeLayout.performClick();
        footer.viewAllView.performClick();
        footer.couponLayout.performClick();
        footer.addressLayout.performClick();
        footer.paymentLayout.performClick();
        footer.remarkLayout.performClick();
        assertEquals(Arrays.asList("time3", "all3", "coupon3", "address3", "payment3", "remark3"), calls);

        // Setting the remark and then clearing the field leaves getRemark() at "no onion"; an
        // empty edit does not overwrite the stored remark.
        footer.remarkEdit.setText("no onion");
        footer.remarkEdit.setText("");
        assertEquals("no onion", adapter.getRemark());
    }

    @Test
    public void orderConfirmHidesViewAllAndFreeCoupon() {
        // A coupon price of "0" hides the coupon row, a total of 1 hides the view-all label, and
        // the given time "12:00" replaces the prompt. With one trip the footer is at position 2.
        OrderChoose choose = new OrderChoose();
        CouponInfo coupon = new CouponInfo();
        coupon.setPrice("0");
        choose.setCouponinfo(coupon);
        OrderConfirmAdapter adapter = new OrderConfirmAdapter();
        adapter.bindOrderData(choose, Arrays.asList(trip(1, "Rice", "Aunt A", 15, 2, 5)), "", "12:00", 1);
        OrderConfirmViewHolder footer = row(show(adapter), 2);
        assertEquals("12:00", text(footer.deliveryTimeView));
        assertEquals(View.GONE, footer.viewAllView.getVisibility());
        assertEquals(View.GONE, footer.couponLayout.getVisibility());
    }

    static OrderList order(String status, String expired) {
        // The count of 3 and total of 45 are fixed, so every row shows "3份" and "45元"; only status
        // and expiry vary between rows.
        OrderList order = new OrderList();
        order.setStatus(status);
        order.setIs_expired(expired);
        order.setStarttime("0");
        order.setTaketime("1450000000");
        order.setNum("3");
        order.setTotalprice("45");
        return order;
    }

    @Test
    public void myOrdersShowCountTotalAndTheActionEachStatusAllows() {
        OrderMyAdapter adapter = new OrderMyAdapter(activity);
        // The rows are status 1 not expired, status 1 expired, status 2, and status 5.
        // getItemCount is 5 because a load-more footer follows the four orders.
        adapter.setOrders(Arrays.asList(order("1", "0"), order("1", "1"), order("2", "0"), order("5", "0")));
        adapter.setListener(new OrderActionListener() {
            public void onPrimaryAction(int p) { calls.add("pay" + p); }
            public void onSecondaryAction(int p) { calls.add("open" + p); }
        });
        assertEquals(5, adapter.getItemCount());
        List<RecyclerView.ViewHolder> list = show(adapter);
        OrderMyAdapter.ViewHolder unpaid = row(list, 0);
        assertEquals("3份", text(unpaid.myorderItemCount));
        assertEquals("45元", text(unpaid.myorderItemTotalprice));
        // Unexpired status 1 offers payment, and the same status when expired shows the expired
        // text. Status 2 shows the review text but disabled, and status 5 shows the expired text,
        // disabled.
        assertEquals("去付款", text(unpaid.myorderItemComment));
        assertEquals("已过期", text(((OrderMyAdapter.ViewHolder) row(list, 1)).myorderItemComment));
        OrderMyAdapter.ViewHolder delivered = row(list, 2);
        assertEquals("去评价", text(delivered.myorderItemComment));
        assertFalse(delivered.myorderItemComment.isEnabled());
        OrderMyAdapter.ViewHolder other = row(list, 3);
        assertEquals("已过期", text(other.myorderItemComment));
        assertFalse(other.myorderItemComment.isEnabled());

        // The enabled action button reports onPrimaryAction, and a tap on a whole row reports
        // onSecondaryAction, each with its adapter position.
        unpaid.myorderItemComment.performClick();
        delivered.itemView.performClick();
        assertEquals(Arrays.asList("pay0", "open2"), calls);
        // Rebinding the unpaid holder to the expired order at position 1 must disable the button,
        // so a reused holder cannot stay enabled.
        adapter.bindViewHolder(unpaid, 1);
        assertFalse(unpaid.myorderItemComment.isEnabled());

        // At first the footer shows the no-more text. After setFooterEnabled(false) and a rebind,
        // it shows the loading text and a visible progress bar.
        BaseFooterRecyclerViewAdapter.ProgressViewHolder footer = row(list, 4);
        assertEquals("没有更多内容了", text(footer.footerTitle));
        adapter.setFooterEnabled(false);
        adapter.bindViewHolder(footer, 4);
        assertEquals("正在加载更多...", text(footer.footerTitle));
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());
    }
}
