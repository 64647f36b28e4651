package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.FeedbackActivity;
import com.bravavio.activity.LoginActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.User;
import com.bravavio.util.PreferenceStore;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in from the drawer with an SMS or voice code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        // Each test starts logged out.
        UserCache.getInstance().clearUser();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void drawerHeaderOpensLoginAndCodeLogsIn() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ((View) home.get().findViewById(R.id.drawer_prompt_text).getParent()).performClick();
        // Screens.opened returns the intent the drawer tap started, so the login screen is built
        // from what the app actually sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Screens.opened(home.get(), LoginActivity.class)).setup().get();
        EditText phone = (EditText) login.findViewById(R.id.activity_login_phone_input_view);
        EditText code = (EditText) login.findViewById(R.id.activity_login_code_input_view);
        TextView send = (TextView) login.findViewById(R.id.activity_login_send_button);
        TextView ok = (TextView) login.findViewById(R.id.activity_login_ok_button);
        ok.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000006");
        ok.performClick();
        // Ten digits are refused with the same toast as an empty field.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000006");
        ok.performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        send.performClick();
        JobTestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("s"));
        login.findViewById(R.id.activity_login_voice_code_layout).performClick();
        JobTestSupport.idleUntil(() -> "语音验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(stand.backend.lastCode("13800000006") + "9");
        ok.performClick();
        JobTestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave no user behind.
        assertFalse(UserCache.getInstance().isLoggedIn());

        code.setText(stand.backend.lastCode("13800000006"));
        ok.performClick();
        JobTestSupport.idleUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000006", PreferenceStore.getUser().getMobile());
        assertFalse(PreferenceStore.getUser().getTokeninfo().getToken().isEmpty());
        assertEquals("13800000006", PreferenceStore.getString("login_phone_number", "common_data"));
        String uid = PreferenceStore.getUser().getUid();
        JobTestSupport.idleUntil(() -> uid.equals(stand.backend.marks().get("")));

        // The masked number is checked only after a pause and resume of the home screen;
        // 13800000006 must show as 138****0006.
        home.pause().resume();
        assertEquals("138****0006", ((TextView) home.get().findViewById(R.id.drawer_prompt_text)).getText().toString());
    }

    @Test
    public void requestAnsweredReloginOpensLogin() {
        // Gson's default lenient reading accepts the unquoted keys and single quotes here.
        UserCache.getInstance().setUser(new Gson().fromJson("{uid:'7',mobile:'13800000007',tokeninfo:{token:'expired'}}", User.class));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedbackEditText)).setText("好吃");
        shadowOf(feedback).clickMenuItem(R.id.action_submit);
        JobTestSupport.idleUntil(feedback::isFinishing);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        // Only asserts that the next started activity is LoginActivity; the returned intent is not
        // needed.
        Screens.opened(feedback, LoginActivity.class);
    }
}
