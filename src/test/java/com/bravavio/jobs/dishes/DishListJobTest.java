/*
 * Reaches the dish list from the home button for a cached lunch area. It checks rows, the cart
 * store and the basket bar as dishes are added and removed, then each way out by the intent it
 * starts. The second test sets a zero delivery fee through a system property and seeds the cart
 * with a full and a resting dish. It checks that taps beyond stock leave the cart as it is. Rows
 * are read after a forced layout, and steps that depend on an asynchronous update are polled with
 * idleUntil.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.AddressAddActivity;
import com.bravavio.activity.AddressManagementActivity;
import com.bravavio.activity.AuntDetailActivity;
import com.bravavio.activity.FoodDetailActivity;
import com.bravavio.activity.FoodTypeListActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.OrderConfirmActivity;
import com.bravavio.db.Trip;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.service.TripStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dish list of the chosen area, + and − on the lunch cart, the basket bar, the ways out. */
@RunWith(RobolectricTestRunner.class)
public class DishListJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
        // The second test sets this property; clearing it here leaves the default fee for whatever
        // test runs next.
        System.clearProperty("backend.deliveryPrice");
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list tall enough for the row at i to exist, then fetches its
     * current view; callers fetch again after each change instead of keeping a view.
     */
    private static View row(RecyclerView rows, int i) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        return rows.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Builds home, taps its order button and builds the list it started, then waits until the
     * adapter holds the expected number of dishes, since the list loads asynchronously.
     */
    private static FoodTypeListActivity openList(int dishes) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.activity_main_ok_leding_btn).performClick();
        FoodTypeListActivity list = Dishes.next(home, FoodTypeListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        JobTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == dishes);
        return list;
    }

    @Test
    public void listShowsAreaDishesAndPlusMinusChangeTheCart() {
        Dishes.startUp();
        // Area 11 with building 111 as the cached lunch place; the list holds two dishes for it.
        Dishes.chooseArea("11", "徐家汇", "111", "港汇广场");
        FoodTypeListActivity list = openList(2);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        View bar = list.findViewById(R.id.trip_not_null);
        assertEquals("订餐地址：徐家汇港汇广场", text(list.getWindow().getDecorView(), R.id.foodtype_choose_address_detail));
        // With the cart empty the basket bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());
        View first = row(rows, 0);
        assertEquals("红烧肉套餐", text(first, R.id.title));
        assertEquals("王阿姨", text(first, R.id.auntname));
        assertEquals("20/", text(first, R.id.price));
        assertEquals("剩余20份", text(first, R.id.stock));

        first.findViewById(R.id.add_btn).performClick();
        // Each tap is awaited until the row's count shows the new value, before the next tap.
        JobTestSupport.idleUntil(() -> text(row(rows, 0), R.id.total_count).equals("1"));
        row(rows, 0).findViewById(R.id.add_btn).performClick();
        JobTestSupport.idleUntil(() -> text(row(rows, 0), R.id.total_count).equals("2"));
        row(rows, 1).findViewById(R.id.add_btn).performClick();
        JobTestSupport.idleUntil(() -> text(row(rows, 1), R.id.total_count).equals("1"));
        // Row 0's stock shows 20 less the two in the cart.
        assertEquals("剩余18份", text(row(rows, 0), R.id.stock));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("3", text(bar, R.id.num));
        assertEquals("65", text(bar, R.id.total_price_tv)); // 2 × 20 + 22 + delivery 3
        assertEquals("运费3元", text(bar, R.id.delivery_price_tv));

        row(rows, 0).findViewById(R.id.sub_btn).performClick();
        JobTestSupport.idleUntil(() -> text(row(rows, 0), R.id.total_count).equals("1"));
        // Back to one portion of dish 101, stored as a lunch trip.
        Trip trip = TripStore.getInstance(RuntimeEnvironment.getApplication()).loadTrip(1010000000001L);
        assertEquals(1, trip.getCount());
        assertEquals(true, trip.getIsLunch());
        // 45 = 20 + 22 + delivery 3.
        assertEquals("45", text(bar, R.id.total_price_tv));

        row(rows, 0).performClick();
        // Tapping the row itself opens the dish page with oid 101.
        assertEquals("101", shadowOf(list).getNextStartedActivity().getStringExtra("oid"));
        row(rows, 0).findViewById(R.id.aunt_avatar).performClick();
        assertEquals("1", Dishes.nextIntent(list, AuntDetailActivity.class).getStringExtra("id"));
        list.findViewById(R.id.buy_go_btn).performClick();
        Dishes.nextIntent(list, OrderConfirmActivity.class);
        // Logged out, changing the address opens the address form; once logged in, the same tap
        // opens the address list with whereFrom 124.
        list.findViewById(R.id.foodtype_choose_address_modify).performClick();
        Dishes.nextIntent(list, AddressAddActivity.class);
        stand.login("13900000008");
        list.findViewById(R.id.foodtype_choose_address_modify).performClick();
        Intent addresses = Dishes.nextIntent(list, AddressManagementActivity.class);
        assertEquals(124, addresses.getIntExtra("whereFrom", 0));

        DeliveryLocal other = Dishes.chooseArea("12", "陆家嘴", "121", "金茂大厦"); // an address of another area picked there
        // Delivers the other area's address as the address list's result; the list reloads with
        // that area's three dishes and shows the new address.
        shadowOf(list).receiveResult(addresses, Activity.RESULT_OK, new Intent().putExtra("deliveryLocal", other));
        JobTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("订餐地址：陆家嘴金茂大厦", text(list.getWindow().getDecorView(), R.id.foodtype_choose_address_detail));
        assertEquals("清蒸鱼套餐", text(row(rows, 0), R.id.title));
    }

    @Test
    public void soldOutRestingAndFullDishesLeaveTheCartAsItIs() {
        // Zero delivery fee, so the bar shows the free-delivery text and the total is food alone.
        System.setProperty("backend.deliveryPrice", "0");
        Dishes.startUp();
        Dishes.chooseArea("12", "陆家嘴", "121", "金茂大厦");
        TripStore cart = TripStore.getInstance(RuntimeEnvironment.getApplication());
        // Twenty portions of dish 103 at 24 each, all of its stock, plus one portion of dish 106,
        // which rests today.
        cart.saveTrip(new Trip(1030000000003L, "103", "3", 20, 1, 24, "张阿姨", "", "清蒸鱼套餐", true, null));
        cart.saveTrip(new Trip(1060000000006L, "106", "6", 1, 1, 30, "周阿姨", "", "酸菜鱼套餐", true, null));
        FoodTypeListActivity list = openList(3);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertNull(cart.loadTrip(1060000000006L)); // resting today: dropped from the cart
        // Row 2 shows the not-served marker for the resting dish.
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.bugongying).getVisibility());
        assertEquals("剩余0份", text(row(rows, 0), R.id.stock));
        assertEquals("免运费", text(list.getWindow().getDecorView(), R.id.delivery_price_tv));
        // 480 is 20 × 24 with no fee; polled, as the total need not be set the moment the rows are
        // counted.
        JobTestSupport.idleUntil(() -> text(list.getWindow().getDecorView(), R.id.total_price_tv).equals("480"));

        row(rows, 0).findViewById(R.id.add_btn).performClick(); // all of today's stock is in the cart already
        // Row 1 is tapped again on each poll until the sold-out toast shows.
        JobTestSupport.idleUntil(() -> {
            row(rows, 1).findViewById(R.id.add_btn).performClick(); // taken once the first tap's task is done
            return "都被订完了".equals(ShadowToast.getTextOfLatestToast());
        });
        // Neither tap changed the cart: dish 103 stays at 20 and nothing was stored for the other
        // dish.
        assertEquals("20", text(row(rows, 0), R.id.total_count));
        assertEquals(20, cart.loadTrip(1030000000003L).getCount());
        assertNull(cart.loadTrip(1050000000005L));
    }
}
