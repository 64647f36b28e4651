/*
 * Exercises the home screen through home(), which other tests in this package reuse. home() waits
 * until the recycler view has loaded and laid out a banner header and at least one cook row. The
 * tests read the header and first cook row, tap a banner, and count home-index log lines before
 * and after a refresh. They also change the avatar through DataRequestController and reopen home,
 * press Back twice under a SecurityManager that turns System.exit into an exception, and watch the
 * first-run guide popup.
 */
package com.bravavio.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.WebViewActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.listener.StringResultListener;
import com.bravavio.service.DataRequestController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;

/** Home screen (banners, cooks, refresh, avatar, Back) and its first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /** The home screen as the splash opens it; waits for the banners and cooks. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        RecyclerView list = home.findViewById(R.id.fragment_main_news_recycler_view);
        // More than one item and more than one child means the header at item 0 and at least one
        // cook have both loaded and been laid out.
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        return home;
    }

    private static long homeIndexRequests() {
        // Counts log lines under tag TTTT whose message holds the home index path. A refresh is
        // detected by this count growing by one.
        return ShadowLog.getLogsForTag("TTTT").stream().filter(l -> l.msg.contains("/home/index?")).count();
    }

    private static Drawable avatar(MainActivity home) {
        return ((ImageView) home.findViewById(R.id.toolbar_image)).getDrawable();
    }

    @Test
    public void bannersAndCooksShowAndRefresh() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.fragment_main_news_recycler_view);
        View header = list.getChildAt(0), cook = list.getChildAt(1);
        // Three indicator children, one for each banner.
        assertEquals(3, ((android.widget.LinearLayout) header.findViewById(R.id.banner_indicator)).getChildCount());
        assertEquals("【王阿姨】", ((TextView) cook.findViewById(R.id.aunt_name)).getText().toString());
        assertEquals("红烧肉", ((TextView) cook.findViewById(R.id.aunt_hometown)).getText().toString());
        assertEquals("0人尝过", ((TextView) cook.findViewById(R.id.sale_count)).getText().toString());

        android.widget.AdapterView<?> gallery = header.findViewById(R.id.bannergallery);
        // Tapping position 1 opens the web screen for the second banner. Its URL is the backend
        // base plus share/page?banner=2.
        gallery.performItemClick(null, 1, 1);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("banner 2", web.getStringExtra("title"));
        assertEquals(stand.backend.baseUrl() + "share/page?banner=2", web.getStringExtra("url"));

        // The count is taken first so the check after the refresh can be relative, before + 1.
        long before = homeIndexRequests();
        SwipeRefreshLayout swipe = home.findViewById(R.id.fragment_main_swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Waits both for the extra request and for the spinner to stop, so the refresh has
        // finished rather than merely started.
        JobTestSupport.idleUntil(() -> homeIndexRequests() == before + 1 && !swipe.isRefreshing());
    }

    @Test
    public void toolbarAvatarIsTheUsersOrTheDefault() {
        // Before login the toolbar avatar is created from this resource id. The last wait in this
        // test treats the same id as the value that must change.
        assertEquals(2130837603, shadowOf(avatar(home())).getCreatedFromResId());
        stand.login("13900000003");
        // A one-element array lets the anonymous listener store a result that the lambda below can
        // poll.
        String[] tag = new String[1];
        new DataRequestController(RuntimeEnvironment.getApplication(), new StringResultListener() {
            @Override
            public void onResult(String t) {
                tag[0] = t;
            }

            @Override
            public void onResultWithValue(String msg, String t) {
                // onResultWithValue stores msg, so either callback marks the request as answered.
                tag[0] = msg;
            }
        }).changeNickname("小王", stand.backend.baseUrl() + "img/avatar/3.png", "1");
        // Home is opened only after the change has returned, so it loads with the new avatar.
        JobTestSupport.idleUntil(() -> tag[0] != null);
        MainActivity home = home();
        // Passes once the avatar is drawn from any resource other than the pre-login id.
        JobTestSupport.idleUntil(() -> shadowOf(avatar(home)).getCreatedFromResId() != 2130837603);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity home = home();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The first Back only shows the toast and keeps the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // checkPermission is left empty so other checks pass while this manager is installed. Only
        // exit is turned into an exception carrying its status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reached only if the second Back returned without calling System.exit.
            throw new AssertionError("second Back did not leave");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager even when an assertion fails, so the runner is not
            // left with one that rejects exit.
            System.setSecurityManager(old);
        }
        // Besides exiting with status 0, the activity is marked finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void guideShowsOnceAndAnyTapDismissesIt() {
        home();
        JobTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // posted 100 ms later
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(guide.isShowing());
        // Any tap dismisses the guide; the bottom mark is the one used here.
        guide.getContentView().findViewById(R.id.mark_bottom).performClick();
        assertFalse(guide.isShowing());
        // Opening home a second time must not create a new popup: the latest one is still the
        // dismissed instance.
        home();
        assertTrue(guide == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
