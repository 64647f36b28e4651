package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.AboutActivity;
import com.bravavio.activity.ChangePhoneActivity;
import com.bravavio.activity.FeedbackActivity;
import com.bravavio.activity.SettingActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.service.UpdateService;
import com.bravavio.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (with about): pages open, update check, clear cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        stand.login("13800000027");
    }

    @After
    public void tearDown() {
        System.clearProperty("backend.latestVersion");
        stand.stop();
    }

    private static Dialog confirm(String text) {
        // Takes the latest dialog Robolectric has seen, so callers must use it right after that
        // dialog is shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.confirm_dialog_sub_title)).getText().toString());
        dialog.findViewById(R.id.confirm_dialog_confirm).performClick();
        return dialog;
    }

    @Test
    public void settingsOpenPagesCheckUpdateClearCacheAndLogOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.settings_about).performClick();
        // About is built from the intent the tap started, and it must show v1.0.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, Screens.opened(settings, AboutActivity.class)).setup().get();
        assertEquals("v1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.settings_change_phone).performClick();
        Screens.opened(settings, ChangePhoneActivity.class);
        settings.findViewById(R.id.settings_feedback).performClick();
        Screens.opened(settings, FeedbackActivity.class);

        settings.findViewById(R.id.settings_update).performClick();
        // With no version property set, the check must report that the app is current.
        JobTestSupport.idleUntil(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("backend.latestVersion", "2");
        settings.findViewById(R.id.settings_update).performClick();
        // The check answers asynchronously, so the test waits until a dialog is showing.
        JobTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm("新版本");
        // Confirming the new version must start UpdateService.
        assertEquals(UpdateService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());

        // A cached value is put in first, so clearing has something to remove.
        PreferenceStore.putString("home_index_object", "[]", "common_data");
        settings.findViewById(R.id.settings_clear_cache).performClick();
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceStore.getString("home_index_object", "common_data"));

        String token = UserCache.getInstance().getToken();
        settings.findViewById(R.id.button_logout).performClick();
        confirm("确定要退出登录？");
        JobTestSupport.idleUntil(settings::isFinishing);
        assertFalse(UserCache.getInstance().isLoggedIn());
        assertNull(PreferenceStore.getUser());
        assertFalse(stand.backend.tokenValid(token));
        // A fresh settings screen must hide the logout button once the user is logged out.
        assertEquals(View.GONE, Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.button_logout).getVisibility());
    }
}
