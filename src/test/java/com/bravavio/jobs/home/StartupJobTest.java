/*
 * Runs LoadingActivity from the launcher intent and checks that it opens MainActivity once,
 * storing app info, city data and a download URL on the way. The helpers launch, opensHome and
 * prompt are shared with other home tests. Tests set the backend.latestVersion and
 * backend.forceUpdate system properties before launch to get an update prompt, and tearDown clears
 * both. An optional prompt can be cancelled and home still opens; a forced one hides cancel, and
 * confirming starts UpdateService and closes the splash without opening home.
 */
package com.bravavio.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.config.AppConfig;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The splash checks for an update, stores app info and the city list, then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
        System.clearProperty("backend.latestVersion");
        System.clearProperty("backend.forceUpdate");
    }

    static LoadingActivity launch() {
        return Robolectric.buildActivity(LoadingActivity.class, JobTestSupport.launcherIntent()).setup().get();
    }

    static void opensHome(LoadingActivity splash) {
        Intent[] next = new Intent[1];
        // peek rather than get, so the intent stays queued. The assignment inside the lambda keeps
        // the intent it found for the checks below.
        JobTestSupport.idleUntil(() -> (next[0] = shadowOf(splash).peekNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // exactly once: nothing else opens after it
        shadowOf(splash).getNextStartedActivity();
        // After that intent is consumed, five seconds of looper time run so any delayed start
        // would have fired. The queue must then be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    /** Waits for the update prompt; returns it after checking its title. */
    static Dialog prompt() {
        // Waits for a dialog that is both the latest one and showing.
        JobTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("更新提示", ((TextView) d.findViewById(R.id.confirm_dialog_title)).getText().toString());
        return d;
    }

    @Test
    public void splashStoresStartupDataAndOpensHome() {
        opensHome(launch());
        assertEquals("4000000000", AppDataCache.getInstance().getAppInfo().getTel());
        // City data keeps the uptime from the response along with its two cities.
        assertEquals("1450000000", AppDataCache.getInstance().getCityData().getUptime());
        assertEquals(2, AppDataCache.getInstance().getCityData().getCities().size());
        // AppConfig.token ends up holding the download URL from the update check: the backend base
        // plus download/app.apk.
        assertEquals(stand.backend.baseUrl() + "download/app.apk", AppConfig.token);
    }

    @Test
    public void optionalUpdateCanBeDeclined() {
        // latestVersion 2 without forceUpdate gives the optional prompt, which has a cancel
        // button.
        System.setProperty("backend.latestVersion", "2");
        LoadingActivity splash = launch();
        Dialog d = prompt();
        assertEquals("新版本", ((TextView) d.findViewById(R.id.confirm_dialog_sub_title)).getText().toString());
        TextView cancel = d.findViewById(R.id.confirm_dialog_cancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        opensHome(splash);
    }

    @Test
    public void forcedUpdateOffersOnlyTheUpdateAndCloses() {
        System.setProperty("backend.latestVersion", "2");
        System.setProperty("backend.forceUpdate", "1");
        LoadingActivity splash = launch();
        Dialog d = prompt();
        // The forced prompt has no cancel, so confirm is the only way out.
        assertEquals(View.GONE, d.findViewById(R.id.confirm_dialog_cancel).getVisibility());
        d.findViewById(R.id.confirm_dialog_confirm).performClick();
        assertEquals(UpdateService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Idling after confirm shows nothing else starts: the splash ends without opening home.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void failedRequestsStillOpenHome() {
        // Set before launch so every request the splash makes goes to that base.
        System.setProperty("bravavio.api.base", "http://127.0.0.1:1/"); // nothing listens there
        opensHome(launch());
    }
}
