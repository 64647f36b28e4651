/*
 * Checks two app-wide broadcasts under Robolectric. A "LocationUpdated" broadcast carrying a
 * "data" bundle is stored by its receiver into the "common_data" preferences as strings. Logging
 * in through LoginActivity with the code the test backend issued, then logging out from
 * SettingActivity, must send "Login" and then "Logout". JobTestSupport supplies the backend, and
 * each step waits on a condition through its idleUntil.
 */
package com.bravavio.dormant;

import com.bravavio.jobs.JobTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.LoginActivity;
import com.bravavio.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Location updates stored by the receiver; "Login"/"Logout" broadcast on login and logout. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {

    @Test
    public void locationUpdateIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("addr", "上海市徐汇区");
        data.putDouble("latitude", 31.19);
        data.putDouble("longitude", 121.44);
        app.sendBroadcast(new Intent("LocationUpdated").putExtra("data", data));
        // Idling delivers the broadcast to its receiver on the main looper before the preferences
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences common = app.getSharedPreferences("common_data", 0);
        assertEquals("上海市徐汇区", common.getString("addrStr", null));
        // Doubles are stored in their string form, so 31.19 becomes "31.19".
        assertEquals("31.19", common.getString("latitude", null));
        assertEquals("121.44", common.getString("longitude", null));
    }

    private static List<String> actions() {
        // Collects the action of every broadcast the application has sent so far, in send order.
        List<String> actions = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) actions.add(i.getAction());
        return actions;
    }

    @Test
    public void loginAndLogoutAreBroadcast() throws Exception {
        JobTestSupport stand = new JobTestSupport();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.activity_login_phone_input_view)).setText("13900000038");
            login.findViewById(R.id.activity_login_send_button).performClick();
            // The code is read back from the backend, so the wait lasts until the send request has
            // reached it.
            JobTestSupport.idleUntil(() -> stand.backend.lastCode("13900000038") != null);
            ((EditText) login.findViewById(R.id.activity_login_code_input_view)).setText(stand.backend.lastCode("13900000038"));
            login.findViewById(R.id.activity_login_ok_button).performClick();
            JobTestSupport.idleUntil(login::isFinishing);
            assertTrue(actions().contains("Login"));
            // A login on its own must not also send a Logout.
            assertFalse(actions().contains("Logout"));

            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.button_logout).performClick();
            // Logout asks for confirmation first, and the confirm button of that dialog carries it
            // out.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
            JobTestSupport.idleUntil(settings::isFinishing);
            assertTrue(actions().contains("Logout"));
            assertFalse(UserCache.getInstance().isLoggedIn());
        } finally {
            // Stopping in finally shuts the stand down even when an assertion fails.
            stand.stop();
        }
    }
}
