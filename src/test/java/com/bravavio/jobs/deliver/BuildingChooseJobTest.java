/*
 * Tests the building chooser in two ways. Opened from the home screen's order button, it lists the
 * first city's buildings in initial-letter order and jumps by the side letter bar. It filters by
 * pinyin or by characters and switches city through the spinner. A pick stores the place as the
 * lunch delivery and returns to home, which then opens the dish list for it. Opened for dinner,
 * with a cached place in business 11 and trips in both carts, a pick in another area asks before
 * clearing only the dinner cart.
 */
package com.bravavio.jobs.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.bravavio.R;
import com.bravavio.activity.BuildingChooseActivity;
import com.bravavio.activity.FoodTypeListActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.SortBuilding;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the building to deliver to. */
@RunWith(RobolectricTestRunner.class)
public class BuildingChooseJobTest {
    /**
     * Made in setUp and stopped in tearDown, once per test.
     */
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static String names(ListView list) {
        StringBuilder s = new StringBuilder();
        ListAdapter a = list.getAdapter();
        // Joins the names of the adapter's current items with spaces; trim drops the trailing
        // space, and an empty adapter gives "".
        for (int i = 0; i < a.getCount(); i++) s.append(((SortBuilding) a.getItem(i)).getBuildingName()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void orderWithoutPlaceOpensChooserThenDishList() {
        MainActivity home = DeliverSteps.startApp();
        home.findViewById(R.id.activity_main_ok_leding_btn).performClick();
        BuildingChooseActivity chooser = DeliverSteps.follow(home, BuildingChooseActivity.class);
        // Idling lets the chooser's building data arrive before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) chooser.findViewById(R.id.sort_list_view);
        assertEquals("港汇广场 金茂大厦 美罗城", names(list));

        View bar = chooser.findViewById(R.id.sidrbar);
        // A y of 12.5/27 of the bar's height is the middle of the thirteenth of 27 equal slots
        // counted from the top. The touch selects position 2.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() * 12.5f / 27, 0)); // "M"
        assertEquals(2, list.getSelectedItemPosition());

        EditText search = (EditText) chooser.findViewById(R.id.address_search);
        // "jin" matches by pinyin and "美" by characters. Clearing the text in between restores the
        // full list before the next filter.
        search.setText("jin");
        assertEquals("金茂大厦", names(list));
        search.setText("");
        search.setText("美");
        assertEquals("美罗城", names(list));
        search.setText("");

        Spinner cities = (Spinner) chooser.findViewById(R.id.spinner_city);
        // The second city has a single building, shown once its data loads after idling.
        cities.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("海龙大厦", names(list));

        // A pick finishes with RESULT_OK and caches the lunch place as ids 2/21/211 with its city,
        // area and building names.
        shadowOf(list).performItemClick(0);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        DeliveryLocal stored = DeliveryCacheUtil.getLocalDelivery(true);
        assertEquals("2/21/211 北京中关村海龙大厦", stored.getServcity_id() + "/" + stored.getServbusiness_id() + "/"
                + stored.getServbuilding_id() + " " + stored.getCityName() + stored.getBusinessName() + stored.getBuildName());

        // Given the chooser's result, home goes on to start the dish list for building 211.
        DeliverSteps.returnTo(home, chooser);
        Intent dishes = shadowOf(home).getNextStartedActivity();
        assertEquals(FoodTypeListActivity.class.getName(), dishes.getComponent().getClassName());
        assertEquals("211", ((DeliveryLocal) dishes.getSerializableExtra("deliveryLocal")).getServbuilding_id());
    }

    @Test
    public void otherAreaAsksToClearThatMealsCart() {
        DeliverSteps.startApp();
        DeliveryLocal dinner = new DeliveryLocal();
        dinner.setServbusiness_id("11");
        // Only the business id is set; 11 is what the picked building is compared against.
        DeliveryCacheUtil.saveLocalDelivery(dinner, false);
        // The later counts show one dinner trip and one lunch trip.
        DeliverSteps.addTrip(1, false);
        DeliverSteps.addTrip(2, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildingChooseActivity.class).putExtra("isLunchOrder", false);
        BuildingChooseActivity chooser = Robolectric.buildActivity(BuildingChooseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) chooser.findViewById(R.id.sort_list_view);

        // The building picked is outside business 11, so the chooser asks about the dinner cart.
        // Cancel keeps both trips and the screen open.
        shadowOf(list).performItemClick(1); // 金茂大厦, 陆家嘴
        assertEquals("商圈不一致，是否清空当前晚饭购物车", DeliverSteps.dialogText());
        DeliverSteps.dialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(chooser.isFinishing());
        assertEquals(2, TripStore.getInstance(chooser).loadAllTrips().size());

        shadowOf(list).performItemClick(1);
        // Confirming clears only the dinner trips, finishes, and caches building 121 as the dinner
        // place.
        DeliverSteps.dialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(chooser.isFinishing());
        assertTrue(TripStore.getInstance(chooser).findTrips(false).isEmpty());
        assertEquals(1, TripStore.getInstance(chooser).findTrips(true).size());
        assertEquals("121", DeliveryCacheUtil.getLocalDelivery(false).getServbuilding_id());
    }
}
