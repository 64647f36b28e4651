package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.ChangePhoneActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A code to the new number, then the change; the returned user is stored. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        stand.login("13800000028");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void codeToNewNumberThenChangeStoresReturnedUser() {
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The screen shows the number used for the login in setUp.
        assertEquals("13800000028", ((TextView) screen.findViewById(R.id.mobileView)).getText().toString());
        ((EditText) screen.findViewById(R.id.phoneEditText)).setText("13900000028");
        screen.findViewById(R.id.sendCodeButton).performClick();
        JobTestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once sending has succeeded, the send button must stay disabled.
        assertFalse(screen.findViewById(R.id.sendCodeButton).isEnabled());

        ((EditText) screen.findViewById(R.id.codeEditText)).setText(stand.backend.lastCode("13900000028"));
        screen.findViewById(R.id.changePhoneButton).performClick();
        // Waits for the screen to finish, then checks the toast that went with it.
        JobTestSupport.idleUntil(screen::isFinishing);
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000028", UserCache.getInstance().getMobile());
        assertEquals("13900000028", PreferenceStore.getUser().getMobile());
    }
}
