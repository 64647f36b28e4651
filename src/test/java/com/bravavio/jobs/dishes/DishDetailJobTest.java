/*
 * Opens a dish's page by oid after a fresh startup and checks the loaded fields, the reviews, and
 * what + and − do to the page and the cart store. One test first posts two reviews for dish 101 so
 * the page has some to show. The other stores a cart row for dish 106 before opening it, to see
 * the page drop that row and refuse adds. Every navigation is checked through the next started
 * intent.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.AuntCommentListActivity;
import com.bravavio.activity.AuntDetailActivity;
import com.bravavio.activity.FoodDetailActivity;
import com.bravavio.activity.OrderConfirmActivity;
import com.bravavio.activity.PhotoActivity;
import com.bravavio.db.Trip;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.service.TripStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A dish's page (as a list row or a cook's dish opens it), its reviews, + and − on the cart. */
@RunWith(RobolectricTestRunner.class)
public class DishDetailJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        // Runs the splash on a fresh install before each test, so startup data is cached when the
        // page loads.
        Dishes.startUp();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once the stock text is filled, which marks the asynchronous load as done.
     */
    private static FoodDetailActivity open(String oid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class).putExtra("oid", oid);
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class, intent).setup().get();
        JobTestSupport.idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.stock).length() > 0);
        return detail;
    }

    @Test
    public void detailShowsDishReviewsAndChangesTheCart() throws Exception {
        // Two reviews of dish 101, the first with a picture, posted by a logged-in user before the
        // page loads.
        Dishes.review(stand, "13900000009", 101, 2);
        FoodDetailActivity detail = open("101");
        View page = detail.getWindow().getDecorView();
        assertEquals("红烧肉套餐", text(page, R.id.foodTitle));
        assertEquals("1/1", text(page, R.id.photo_indicator));
        assertEquals("0次品尝", text(page, R.id.salecount));
        assertEquals("家常", text(page, R.id.tastedesc));
        assertEquals("剩余20份", text(page, R.id.stock));
        assertEquals("王阿姨", text(page, R.id.auntname));
        assertEquals("全部共2条评论", text(page, R.id.auntdetail_comment_count));
        ViewGroup reviews = (ViewGroup) page.findViewById(R.id.auntdetail_commentdetail_layout);
        assertEquals(2, reviews.getChildCount());
        View first = reviews.getChildAt(1); // newest first: the one with the picture was sent first
        assertEquals("第1条评价", text(first, R.id.tv_auntdetail_cmt_item_content));
        GridView photos = (GridView) first.findViewById(R.id.grid_cmt_images);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        Intent viewer = Dishes.nextIntent(detail, PhotoActivity.class);
        // The viewer receives one picture, the one attached to the first review.
        assertEquals(1, ((ArrayList<?>) viewer.getSerializableExtra("data")).size());

        // Add, add, subtract, add: the count goes 1, 2, 1, 2.
        page.findViewById(R.id.add_btn).performClick();
        page.findViewById(R.id.add_btn).performClick();
        page.findViewById(R.id.sub_btn).performClick();
        page.findViewById(R.id.add_btn).performClick();
        assertEquals("2", text(page, R.id.totalCount));
        // Stock drops by the two in the cart, from 20 to 18.
        assertEquals("剩余18份", text(page, R.id.stock));
        assertEquals("2", text(page, R.id.num));
        // 43 is 2 × 20 plus the delivery fee of 3.
        assertEquals("43", text(page, R.id.total_price_tv));
        assertEquals("运费3元", text(page, R.id.delivery_price));
        // The cart store holds the same count as the page shows.
        assertEquals(2, TripStore.getInstance(detail).loadTrip(1010000000001L).getCount());

        page.findViewById(R.id.user_data_layout).performClick();
        // The cook row opens the profile with the cook's id; the comment count opens the full
        // review list with the dish's oid as mid.
        assertEquals("1", Dishes.nextIntent(detail, AuntDetailActivity.class).getStringExtra("id"));
        page.findViewById(R.id.auntdetail_comment_count).performClick();
        assertEquals("101", Dishes.nextIntent(detail, AuntCommentListActivity.class).getStringExtra("mid"));
        page.findViewById(R.id.buyGo_btn).performClick();
        Dishes.nextIntent(detail, OrderConfirmActivity.class);
    }

    @Test
    public void dishRestingTodayLeavesTheCart() {
        TripStore cart = TripStore.getInstance(RuntimeEnvironment.getApplication());
        // A one-portion lunch cart row for dish 106, which the page then reports as resting.
        cart.saveTrip(new Trip(1060000000006L, "106", "6", 1, 1, 30, "周阿姨", "", "酸菜鱼套餐", true, null));
        FoodDetailActivity detail = open("106");
        View page = detail.getWindow().getDecorView();
        assertEquals("明天休息", text(page, R.id.stock));
        // Opening the page removed the stored row.
        assertNull(cart.loadTrip(1060000000006L));
        // Adding a resting dish changes neither the store nor the shown count.
        page.findViewById(R.id.add_btn).performClick();
        assertNull(cart.loadTrip(1060000000006L));
        assertEquals("0", text(page, R.id.totalCount));
    }
}
