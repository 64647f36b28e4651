/*
 * Walks from the address form's city row into the city-and-area chooser and back. It works over
 * the cached city list, which this test extends with a city that has no areas and an area that has
 * no buildings. A lunch place in area 11 and one lunch and one dinner trip are stored first, so
 * confirming another area must ask to clear the lunch cart. Refused confirms are checked by toast,
 * the accepted one by dialog, stores and the form's fields.
 */
package com.bravavio.jobs.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.activity.AddressAddActivity;
import com.bravavio.activity.CityBusinessChooseActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.Business;
import com.bravavio.model.City;
import com.bravavio.model.CityData;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** City and business area, reached from the address form's city row. */
@RunWith(RobolectricTestRunner.class)
public class CityBusinessChooseJobTest {
    /**
     * Created before each test in setUp and stopped after it in tearDown.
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

    @Test
    public void areaFromAddressFormIsCheckedReturnedAndClearsThatMealsCart() {
        // Clears user and cart and runs the splash, so the city list is cached before it is read
        // below.
        DeliverSteps.startApp();
        // the city list as the stand-in could bring it: a city without areas, an area without buildings
        CityData data = AppDataCache.getInstance().getCityData();
        City empty = new City();
        empty.setServarea_id("3");
        empty.setServarea_name("杭州");
        empty.setSubserv(new ArrayList<Business>());
        data.getCities().add(empty);
        Business bare = new Business();
        bare.setServarea_id("13");
        bare.setServarea_name("静安寺");
        bare.setBuilding(new ArrayList<>());
        ((City) data.getCities().get(0)).getSubserv().add(bare);
        // Written back so the chooser reads the extended list.
        AppDataCache.getInstance().setCityData(data);

        DeliveryLocal lunch = new DeliveryLocal();
        lunch.setServcity_id("1");
        lunch.setServbusiness_id("11");
        lunch.setServbuilding_id("111");
        DeliveryCacheUtil.saveLocalDelivery(lunch, true);
        // One lunch and one dinner trip, so the end can show that only the lunch cart is cleared.
        DeliverSteps.addTrip(1, true);
        DeliverSteps.addTrip(2, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class)
                .putExtra("deliveryLocal", lunch).putExtra("whereFrom", 0).putExtra("isLunchOrder", true);
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, intent).setup().get();

        form.findViewById(R.id.city_select_line).performClick();
        CityBusinessChooseActivity chooser = DeliverSteps.follow(form, CityBusinessChooseActivity.class);
        RecyclerView rows = (RecyclerView) chooser.findViewById(R.id.list);
        // The area row tapped here is expected to have no buildings, so confirming is refused with
        // the no-building toast.
        DeliverSteps.tap(rows, 3, R.id.linear_bg);
        shadowOf(chooser).clickMenuItem(R.id.action_confirm);
        assertEquals("当前所选商圈下无可服务的写字楼", DeliverSteps.toast());

        // Lets pending list updates run before the spinner in row 0 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner cities = (Spinner) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.city_spinner);
        // Position 2 is expected to be a city without areas; position 1, used below, is city 2, as
        // the cached id at the end shows.
        cities.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(chooser).clickMenuItem(R.id.action_confirm);
        assertEquals("当前选择城市无可服务地区", DeliverSteps.toast());

        // Changing city leaves no area picked, so confirm still gives the no-area toast until a
        // row is tapped.
        cities.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(chooser).clickMenuItem(R.id.action_confirm);
        assertEquals("当前选择城市无可服务地区", DeliverSteps.toast());
        DeliverSteps.tap(rows, 1, R.id.linear_bg);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(chooser).clickMenuItem(R.id.action_confirm);
        // Area 21 differs from the cart's area 11, so confirming asks before clearing the lunch
        // cart.
        assertEquals("商圈不一致，是否清空当前中饭购物车", DeliverSteps.dialogText());
        DeliverSteps.dialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(chooser.isFinishing());
        // Only lunch trips are removed; the single dinner trip stays.
        assertTrue(TripStore.getInstance(chooser).findTrips(true).isEmpty());
        assertEquals(1, TripStore.getInstance(chooser).findTrips(false).size());
        DeliveryLocal chosen = DeliveryCacheUtil.getLocalDelivery(true);
        assertEquals("2/21", chosen.getServcity_id() + "/" + chosen.getServbusiness_id());

        // Feeds the chooser's result to the form, which shows the new city and area and puts the
        // building field back to its prompt.
        DeliverSteps.returnTo(form, chooser);
        assertEquals("北京 中关村", ((TextView) form.findViewById(R.id.city_name_tv)).getText() + " "
                + ((TextView) form.findViewById(R.id.area_name_tv)).getText());
        assertEquals("请选择写字楼或小区", ((TextView) form.findViewById(R.id.subserv_name_tv)).getText().toString());
    }
}
