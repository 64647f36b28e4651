/*
 * Checks the home screen's drawer: its header prompt and avatar, the screen each row starts, and
 * the apply button, first logged out and then after stand.login. open clicks a row by position and
 * cuts the started activity's short class name down to the bare class name. label reads a row's
 * title straight from the adapter. Logged out, rows 0 to 4 lead to login while row 5 opens
 * settings; logged in, rows 0 to 4 open their own screens.
 */
package com.bravavio.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.MainActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's header and items, login first where needed, "apply". */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /** Taps drawer row i (0 = header) and returns the screen it starts. */
    private static String open(MainActivity home, int i) {
        ((ListView) home.findViewById(R.id.list_view)).performItemClick(null, i, i);
        Intent next = shadowOf(home).getNextStartedActivity();
        // A short class name such as .activity.LoginActivity becomes LoginActivity once
        // ".activity." is removed.
        return next.getComponent().getShortClassName().replace(".activity.", "");
    }

    private static String label(MainActivity home, int i) {
        ListView list = home.findViewById(R.id.list_view);
        // Builds row i's view from the adapter, so the title can be read without scrolling the
        // drawer.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void loggedOutItemsAskForLogin() {
        MainActivity home = HomeJobTest.home();
        // With no user, the header prompt text is empty.
        assertEquals("", ((TextView) home.findViewById(R.id.drawer_prompt_text)).getText().toString());
        assertEquals(R.drawable.icon_login, shadowOf(((android.widget.ImageView) home.findViewById(R.id.logged_in_user_avatar)).getDrawable()).getCreatedFromResId());
        // Rows 0 through 4 each need a login, so every tap starts the login screen.
        for (int i = 0; i <= 4; i++) assertEquals("LoginActivity", open(home, i));
        assertEquals("设置", label(home, 5));
        assertEquals("SettingActivity", open(home, 5));

        // The apply button opens a web screen whose title and form address arrive as intent
        // extras.
        home.findViewById(R.id.apply).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals("申请加入阿姨行列", web.getStringExtra("title"));
        assertEquals("https://jinshuju.net/f/D98bMU", web.getStringExtra("url"));
    }

    @Test
    public void loggedInItemsOpenTheirScreens() {
        stand.login("13900000005");
        MainActivity home = HomeJobTest.home();
        // The prompt shows the logged-in number with its middle four digits masked.
        assertEquals("139****0005", ((TextView) home.findViewById(R.id.drawer_prompt_text)).getText().toString());
        // no avatar of their own yet: the default one
        assertEquals(R.drawable.default_avatar, shadowOf(((android.widget.ImageView) home.findViewById(R.id.logged_in_user_avatar)).getDrawable()).getCreatedFromResId());
        // Row 0 is the header, which has no title view to check, hence the null entry.
        String[] labels = {null, "我的订单", "我的饭票", "我的邀请码", "收货地址"};
        String[] screens = {"MyInfoActivity", "MyOrderActivity", "FoodCouponActivity", "ShareGetActivity", "AddressManagementActivity"};
        for (int i = 0; i < screens.length; i++) {
            if (labels[i] != null) assertEquals(labels[i], label(home, i));
            assertEquals(screens[i], open(home, i));
        }
    }
}
