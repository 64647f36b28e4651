/*
 * Accepts the optional update prompt from a real splash launch and takes the UpdateService intent
 * the splash started. It then runs that service by hand with Robolectric.buildService under
 * different external-storage states. A mounted card ends with notification 0 saying the download
 * is done, plus a tap intent that installs the saved file. An unreachable download URL ends with
 * the failure text. A removed card shows a toast at create and posts no notification.
 */
package com.bravavio.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.bravavio.R;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.config.AppConfig;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The update the prompt accepts is downloaded in the background and offered for install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        // Every test here passes through the update prompt, so the property is set for all of them
        // and cleared in tearDown.
        System.setProperty("backend.latestVersion", "2");
    }

    @After
    public void tearDown() {
        stand.stop();
        System.clearProperty("backend.latestVersion");
    }

    /** From the launcher to the prompt's "更新": the service intent the splash starts. */
    private static Intent acceptUpdate() {
        LoadingActivity splash = StartupJobTest.launch();
        // Confirms the prompt that StartupJobTest.prompt waited for and checked.
        StartupJobTest.prompt().findViewById(R.id.confirm_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity()); // the splash closes without opening home
        // The splash only records the service start, so the tests build the service themselves
        // from this intent.
        return shadowOf(splash).getNextStartedService();
    }

    private static Notification shown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The download notice uses id 0; null means nothing has been posted yet.
        return shadowOf(nm).getNotification(0);
    }

    @Test
    public void downloadEndsWithInstallPrompt() {
        Intent start = acceptUpdate();
        // Storage state is set before create, since the removed-card case produces its toast
        // during create alone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // startCommand with no flags and start id 1 begins the download.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        JobTestSupport.idleUntil(() -> shown() != null && "下载完成,点击安装。".equals(shadowOf(shown()).getContentText().toString()));
        // The service saves the file as update/update.apk under external storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "update/update.apk");
        assertEquals(4096, apk.length()); // the stand-in's Content-Length
        Intent install = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at that same file with the package-archive MIME type.
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void failedDownloadSaysSo() {
        Intent start = acceptUpdate();
        // Replaces the download URL the splash stored, so the service fetches from this address
        // instead.
        AppConfig.token = "http://127.0.0.1:1/app.apk"; // nothing listens there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        JobTestSupport.idleUntil(() -> shown() != null && "下载失败,请稍后重试。".equals(shadowOf(shown()).getContentText().toString()));
    }

    @Test
    public void noStorageSaysSoAndDownloadsNothing() {
        Intent start = acceptUpdate();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Only create runs here; no startCommand is ever issued.
        Robolectric.buildService(UpdateService.class, start).create();
        assertEquals("SD卡未插入，更新程序无法进行", ShadowToast.getTextOfLatestToast());
        assertNull(shown()); // no download notice: nothing is fetched
    }
}
