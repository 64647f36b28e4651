/*
 * Exercises the address book screens against the stand's backend. The first test opens the list
 * from drawer item 4 and walks the add form through each refusal in turn. It fills the city and
 * building from their chooser screens, then checks the stored address and what the list returns.
 * The second test, in manage mode, sets a default, edits an address, and deletes one after a
 * confirm dialog. The third opens the list in lunch-order mode and checks two cases. An address
 * with zeroed ids opens the form instead. An address in another business area asks before clearing
 * the lunch cart.
 */
package com.bravavio.jobs.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.AddressAddActivity;
import com.bravavio.activity.AddressManagementActivity;
import com.bravavio.activity.BuildingChooseActivity;
import com.bravavio.activity.CityBusinessChooseActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.jobs.JobTestSupport;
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

import java.util.Map;

/** The address book (manage mode from the drawer, order mode from the dish list). */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {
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

    /**
     * Taps the save menu item. With a refusal given, the latest toast must match it. With null,
     * the caller waits for the asynchronous save itself.
     */
    private static void save(AddressAddActivity form, String refusal) {
        shadowOf(form).clickMenuItem(R.id.add_address_save);
        if (refusal != null) assertEquals(refusal, DeliverSteps.toast());
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Waits until the adapter holds count addresses plus one extra item. Position 0 is that extra
     * row with the add button, so address i sits at position i.
     */
    private static RecyclerView rows(AddressManagementActivity list, int count) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.arm_recyclerview);
        JobTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == count + 1);
        return rows;
    }

    @Test
    public void addFromDrawerListThroughFormRefusingMissingFields() {
        MainActivity home = DeliverSteps.startApp();
        stand.login("13800000001");
        home.onNavigationDrawerItemSelected(4);
        AddressManagementActivity list = DeliverSteps.follow(home, AddressManagementActivity.class);
        DeliverSteps.tap(rows(list, 0), 0, R.id.address_add);
        AddressAddActivity form = DeliverSteps.follow(list, AddressAddActivity.class);

        // Fixing each field only uncovers the next refusal: name, mobile (a 10-digit number is
        // refused), house number, city, then building. This fixes the order in which the form
        // checks its fields.
        save(form, "请填写姓名");
        type(form, R.id.nick_name_edt, "张三");
        type(form, R.id.mobile_edt, "1380000000");
        save(form, "请检查你的手机号");
        type(form, R.id.mobile_edt, "13800000001");
        save(form, "请填写详细的门牌号");
        type(form, R.id.home_num_edt, "1201室");
        save(form, "请选择你的所在城市");

        form.findViewById(R.id.city_select_line).performClick();
        CityBusinessChooseActivity area = DeliverSteps.follow(form, CityBusinessChooseActivity.class);
        // Idling lets the chooser's data arrive before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without touching the chooser accepts the area shown first, which the stored
        // ids later show as city 1, business 11.
        shadowOf(area).clickMenuItem(R.id.action_confirm);
        DeliverSteps.returnTo(form, area);
        save(form, "请选择你的所在的楼宇或小区");

        form.findViewById(R.id.subserv_name_tv).performClick();
        BuildingChooseActivity chooser = DeliverSteps.follow(form, BuildingChooseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the building whose area id 112 ends up in the stored record.
        shadowOf((ListView) chooser.findViewById(R.id.sort_list_view)).performItemClick(2); // 美罗城
        DeliverSteps.returnTo(form, chooser);
        assertEquals("美罗城", ((TextView) form.findViewById(R.id.subserv_name_tv)).getText().toString());
        save(form, null);
        // Saving is asynchronous, so the test waits for the form to finish before reading the
        // toast.
        JobTestSupport.idleUntil(form::isFinishing);
        assertEquals("地址添加成功", DeliverSteps.toast());
        // The backend's record holds the form's name, mobile and house number, the chosen ids, and
        // an is_default of "1".
        Map<String, Object> stored = stand.backend.addresses().get(0);
        assertEquals("张三 13800000001 1201室 1/11/112 1", stored.get("consignee") + " " + stored.get("mobile") + " "
                + stored.get("content") + " " + stored.get("servcity_id") + "/" + stored.get("servbusiness_id") + "/"
                + stored.get("servarea_id") + " " + stored.get("is_default"));

        // the list forwards what the form returned and closes, as the code has it
        DeliverSteps.returnTo(list, form);
        assertTrue(list.isFinishing());
        assertEquals("112", ((DeliveryLocal) shadowOf(list).getResultIntent().getSerializableExtra("deliveryLocal")).getServbuilding_id());
    }

    @Test
    public void manageModeSetsDefaultEditsAndDeletesAfterConfirming() {
        MainActivity home = DeliverSteps.startApp();
        stand.login("13800000001");
        Map<String, Object> a = DeliverSteps.storeAddress(stand, "1", "1", "11", "111");
        Map<String, Object> b = DeliverSteps.storeAddress(stand, "2", "1", "12", "121");
        home.onNavigationDrawerItemSelected(4);
        AddressManagementActivity list = DeliverSteps.follow(home, AddressManagementActivity.class);
        RecyclerView rows = rows(list, 2);

        // In manage mode, tapping a row makes it the default. The cached delivery data switches to
        // id "2", and the list stays open.
        DeliverSteps.tap(rows, 2, R.id.item_linear);
        JobTestSupport.idleUntil(() -> UserCache.getInstance().getUser().getDeliveryData() != null);
        assertEquals("2", UserCache.getInstance().getUser().getDeliveryData().getId());
        // The maps that storeAddress returns follow later backend changes, as the content check
        // after the edit also shows.
        assertEquals("1", b.get("is_default"));
        assertFalse(list.isFinishing());

        // Row 1 is address "1"; its form opens already filled with that address's house number.
        DeliverSteps.tap(rows, 1, R.id.modify_detail_address);
        AddressAddActivity form = DeliverSteps.follow(list, AddressAddActivity.class);
        assertEquals("房间1", ((EditText) form.findViewById(R.id.home_num_edt)).getText().toString());
        type(form, R.id.home_num_edt, "808室");
        save(form, null);
        JobTestSupport.idleUntil(form::isFinishing);
        assertEquals("地址修改成功", DeliverSteps.toast());
        assertEquals("808室", a.get("content"));
        DeliverSteps.returnTo(list, form);
        // Unlike the add path, returning from an edit leaves the list open.
        assertFalse(list.isFinishing());

        // Delete asks first; cancel leaves both addresses stored.
        DeliverSteps.tap(rows, 1, R.id.delete_detail_address);
        assertEquals("删除该条地址？", DeliverSteps.dialogText());
        DeliverSteps.dialog().findViewById(R.id.cancel_button).performClick();
        assertEquals(2, stand.backend.addresses().size());
        DeliverSteps.tap(rows, 1, R.id.delete_detail_address);
        DeliverSteps.dialog().findViewById(R.id.confirm_button).performClick();
        JobTestSupport.idleUntil(() -> "删除成功".equals(DeliverSteps.toast()));
        // After confirming, only address "2" remains, and the adapter is down to one address plus
        // the add row.
        assertEquals("2", stand.backend.addresses().get(0).get("id"));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void orderModePicksAddressAskingToClearCartOrOpensFormForOldOne() {
        DeliverSteps.startApp();
        stand.login("13800000001");
        DeliverSteps.storeAddress(stand, "2", "1", "12", "121");
        // Address "3" is stored with "0" in every place after its id.
        DeliverSteps.storeAddress(stand, "3", "0", "0", "0");
        DeliveryLocal lunch = new DeliveryLocal();
        lunch.setServcity_id("1");
        lunch.setServbusiness_id("11");
        lunch.setServbuilding_id("111");
        DeliveryCacheUtil.saveLocalDelivery(lunch, true);
        // The later counts show one lunch trip and one dinner trip.
        DeliverSteps.addTrip(1, true);
        DeliverSteps.addTrip(2, false);
        // as the dish list's address button opens it (ActivityNavigator.startAddressManagement(.., 124, true))
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagementActivity.class)
                .putExtra("whereFrom", 124).putExtra("isLunchOrder", true);
        AddressManagementActivity list = Robolectric.buildActivity(AddressManagementActivity.class, intent).setup().get();
        RecyclerView rows = rows(list, 2);

        // Row 2, the zeroed address, is refused with a toast and opened in the form so it can be
        // fixed.
        DeliverSteps.tap(rows, 2, R.id.item_linear);
        assertEquals("旧地址失效", DeliverSteps.toast());
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddressAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("3", ((DeliveryLocal) edit.getSerializableExtra("deliveryLocal")).getId());

        // Address "2" is in business 12 while the cached lunch place is in 11, so the list asks
        // before clearing the lunch cart. Cancel keeps the trip and the screen open.
        DeliverSteps.tap(rows, 1, R.id.item_linear);
        assertEquals("商圈不一致，是否清空当前中饭购物车", DeliverSteps.dialogText());
        DeliverSteps.dialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(list.isFinishing());
        assertEquals(1, TripStore.getInstance(list).findTrips(true).size());
        DeliverSteps.tap(rows, 1, R.id.item_linear);
        // Confirming clears only the lunch trips. It finishes with address "2" as the result and
        // rewrites the cached lunch place to business 12.
        DeliverSteps.dialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(list.isFinishing());
        assertTrue(TripStore.getInstance(list).findTrips(true).isEmpty());
        assertEquals(1, TripStore.getInstance(list).findTrips(false).size());
        assertEquals("2", ((DeliveryLocal) shadowOf(list).getResultIntent().getSerializableExtra("deliveryLocal")).getId());
        assertEquals("12", DeliveryCacheUtil.getLocalDelivery(true).getServbusiness_id());
    }
}
