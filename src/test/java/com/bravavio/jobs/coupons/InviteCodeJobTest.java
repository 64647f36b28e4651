/*
 * Logs a user in and opens the invite-code screen from drawer item 3. It checks that the screen
 * loads the user's code and rule text, copies the code to the system clipboard with a toast when
 * it is tapped, and shows the rules in a SweetAlertDialog that its confirm button closes. With no
 * WeChat client on the device, a Moments share shows the screen's own message and closes the share
 * menu.
 */
package com.bravavio.jobs.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.ShareGetActivity;
import com.bravavio.jobs.JobTestSupport;
import com.lee.devislib.sweetdialog.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The drawer's "my code" shows my invite code and its rule, copies it, and shares the invite link. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeJobTest {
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

    @Test
    public void showsCopiesAndSharesMyCode() {
        stand.login("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer item 3 starts the share screen without asking for a result, so it is found with
        // getNextStartedActivity.
        main.onNavigationDrawerItemSelected(3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareGetActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ShareGetActivity> c = Robolectric.buildActivity(ShareGetActivity.class, next).setup();
        ShareGetActivity screen = c.get();
        TextView code = (TextView) screen.findViewById(R.id.clip_content);
        // The code text is filled in asynchronously, so the test waits until it is non-empty.
        JobTestSupport.idleUntil(() -> code.getText().length() > 0);
        assertEquals("BV1001", code.getText().toString());
        assertEquals("好友可获单次减免10元饭票，你也获得一张大额饭票",
                ((TextView) screen.findViewById(R.id.share2get_content)).getText().toString());

        // A tap on the code both shows a toast and puts the code on the clipboard, and the test
        // checks both.
        code.performClick();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BV1001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.use_detail).performClick();
        // The cast fails the test if the latest dialog is of some other type.
        SweetAlertDialog rules = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        assertTrue(((TextView) rules.findViewById(R.id.content_text)).getText().toString().contains("单次减免10元饭票"));
        rules.findViewById(R.id.confirm_button).performClick();
        assertTrue(!rules.isShowing());

        // share to Moments: no WeChat on this device, so the screen's own message shows
        screen.findViewById(R.id.share_to_get).performClick();
        // The share menu is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.share_scene).performClick();
        assertEquals("未检测到微信客户端或微信版本过低", ShadowToast.getTextOfLatestToast());
        // The menu closes even though the share could not be sent.
        assertTrue(!menu.isShowing());
    }
}
