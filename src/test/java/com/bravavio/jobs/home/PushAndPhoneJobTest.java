/*
 * Sends the push broadcasts the app listens for and checks what each one causes. It then follows
 * the customer-service phone number from its built-in fallback to the value the splash stores. An
 * action 10002 broadcast with a client id must reach the backend's marks. An action 10001
 * broadcast with a payload must post notification 1, whose text is the payload and whose tap opens
 * LoadingActivity.
 */
package com.bravavio.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.ShareWxActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push receiver; the customer-service phone links. */
@RunWith(RobolectricTestRunner.class)
public class PushAndPhoneJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /** Clicks a phone link; returns the number the dial intent carries. */
    private static String dial(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // For a tel: URI the scheme-specific part is the bare number, for example 4000000000.
        return dial.getData().getSchemeSpecificPart();
    }

    private static ShareWxActivity sharePage() {
        // Built fresh on each call so it reads whatever app info is cached at that moment; the
        // test relies on this to see the number change.
        return Robolectric.buildActivity(ShareWxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareWxActivity.class).putExtra("orderId", "1")).setup().get();
    }

    @Test
    public void pushClientIdIsSentAndMessagesNotify() {
        Application app = RuntimeEnvironment.getApplication();
        // Action 10002 carries the client id, and the wait ends once the backend has recorded it.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.bravavio").putExtra("action", 10002).putExtra("clientid", "cid-42"));
        JobTestSupport.idleUntil(() -> stand.backend.marks().containsKey("cid-42"));

        app.sendBroadcast(new Intent("com.igexin.sdk.action.bravavio").putExtra("action", 10001)
                .putExtra("payload", "今日新菜上线".getBytes()).putExtra("taskid", "t1").putExtra("messageid", "m1"));
        // The payload travels as bytes. Idling the main looper lets the receiver post its
        // notification before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("今日新菜上线", shadowOf(n).getContentText().toString());
        // The notification's pending intent targets the splash screen, not home.
        assertEquals(LoadingActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void phoneLinksDialTheServiceNumberFromAppInfo() {
        stand.login("13900000041"); // the share page is reached after an order
        assertEquals("400-000-0000", dial(sharePage(), R.id.tel)); // no app info yet: the code's fallback
        // From here on, both the home label and the share page read the stored 4000000000.
        StartupJobTest.opensHome(StartupJobTest.launch()); // the splash stores the app info
        MainActivity home = HomeJobTest.home();
        // Home shows the stored number as it came, without the dashes of the fallback.
        assertEquals("4000000000", ((TextView) home.findViewById(R.id.phone_number_main)).getText().toString());
        assertEquals("4000000000", dial(home, R.id.phone_number_main));
        assertEquals("4000000000", dial(sharePage(), R.id.tel));
    }
}
