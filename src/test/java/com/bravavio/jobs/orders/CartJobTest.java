/*
 * Fills the cart with Orders.addToCart and opens OrderConfirmActivity for a lunch order to check
 * its item count, total, stock check and checkout. The first test adds 21 of a dish priced 20 and
 * 1 of a dish priced 22, then steps the second line up and down. The stock check then flags the
 * first line, which is trimmed to what is left, and OrderSubmitActivity receives both lines. The
 * second test tries checkout with an empty cart, then again inside a rest hour set on the cached
 * app info.
 */
package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.activity.OrderConfirmActivity;
import com.bravavio.activity.OrderSubmitActivity;
import com.bravavio.db.Trip;
import com.bravavio.model.AppInfo;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart screen counts and totals the lunch lines, checks stock, then opens checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {
    Orders o;

    @Before
    public void setUp() throws Exception {
        o = new Orders();
    }

    @After
    public void tearDown() {
        o.s.stop();
    }

    OrderConfirmActivity open() {
        // Each call builds a new screen, so one opened after a change to the cart or the app info
        // sees that change.
        return Robolectric.buildActivity(OrderConfirmActivity.class, new Intent().putExtra("isLunchOrder", true)).setup().get();
    }

    View row(OrderConfirmActivity a, int i) {
        // Rows are read through the recycler view by position: row 0 is the first line added.
        return Orders.row((RecyclerView) a.findViewById(R.id.recycler_view), i);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void linesChangeCountAndTotalStockIsCheckedThenCheckoutOpens() {
        Orders.addToCart(101, 1, "红烧肉套餐", 20, 21);  // the stand-in's cook 1 has 20 lunches left
        Orders.addToCart(102, 2, "糖醋排骨套餐", 22, 1);
        OrderConfirmActivity a = open();
        // 22 items in all: 21 + 1.
        assertEquals("22", Orders.text(a.getWindow().getDecorView(), R.id.num));
        // The total is 20 × 21 + 22 × 1 + 3 = 445.
        assertEquals(String.valueOf(20 * 21 + 22 + 3), Orders.text(a.getWindow().getDecorView(), R.id.total_price));

        // Adding on row 1 lifts the screen's count to 23 and that line's count to 2.
        Orders.click(row(a, 1).findViewById(R.id.add_btn));
        assertEquals("23", Orders.text(a.getWindow().getDecorView(), R.id.num));
        assertEquals("2", Orders.text(row(a, 1), R.id.total_count));
        // Subtracting again brings the total back to 445.
        Orders.click(row(a, 1).findViewById(R.id.sub_btn));
        assertEquals(String.valueOf(20 * 21 + 22 + 3), Orders.text(a.getWindow().getDecorView(), R.id.total_price));

        Orders.click(a.findViewById(R.id.buy_go_btn));
        // This checkout does not go through. The stock check marks row 0, which asked for 21, and
        // shows how many are left.
        JobTestSupport.idleUntil(() -> row(a, 0).findViewById(R.id.stock).getVisibility() == View.VISIBLE);
        assertEquals("仅剩20份", Orders.text(row(a, 0), R.id.stock));

        // Cutting row 0 from 21 to 20 clears the shortage, so the next checkout proceeds.
        Orders.click(row(a, 0).findViewById(R.id.sub_btn));
        Orders.click(a.findViewById(R.id.buy_go_btn));
        Intent submit = Orders.next(a, OrderSubmitActivity.class.getName());
        // The lines travel under tripList as a serializable list, with row 0 now at 20.
        List<Trip> lines = (List<Trip>) submit.getSerializableExtra("tripList");
        assertEquals(2, lines.size());
        assertEquals(20, lines.get(0).getCount());
    }

    @Test
    public void emptyCartAndRestHourRefuseCheckout() {
        OrderConfirmActivity a = open();
        Orders.click(a.findViewById(R.id.buy_go_btn));
        // With no lines, a dialog message refuses checkout.
        assertEquals("餐盒还是空的", Orders.dialogText());

        // the rest hour: sales ended a minute ago and start again in a minute
        AppInfo info = AppDataCache.getInstance().getAppInfo();
        // Sale times are stored as Unix seconds in strings.
        long now = System.currentTimeMillis() / 1000;
        info.setSale_endtime(String.valueOf(now - 60));
        info.setSale_starttime(String.valueOf(now + 60));
        AppDataCache.getInstance().setAppInfo(info);
        // A line is added so the refusal comes from the hour and not from an empty cart.
        Orders.addToCart(101, 1, "红烧肉套餐", 20, 1);
        a = open();
        Orders.click(a.findViewById(R.id.buy_go_btn));
        assertEquals("好味餐厅休息一小时，12点再来吧~!", ShadowToast.getTextOfLatestToast());
        // No next activity, so checkout was not started.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }
}

