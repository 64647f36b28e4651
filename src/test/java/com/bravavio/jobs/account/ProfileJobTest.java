package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.MyInfoActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.User;
import com.bravavio.util.PreferenceStore;
import com.lee.devislib.activity.GetPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Edit profile, with the photo picker's program side: the photo menu hands the picked file to the upload. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        stand.login("13800000033");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /** Taps the avatar, then a source in the photo menu; returns the picker request. */
    private static Intent pick(MyInfoActivity screen, int source) {
        screen.findViewById(R.id.avatar_edit_layout).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The photo menu is a PopupWindow, found through the application's shadow. Choosing a
        // source must dismiss it before the picker is started for a result.
        menu.getContentView().findViewById(source).performClick();
        assertFalse(menu.isShowing());
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    @Test
    public void avatarNicknameAndSexAreSavedAndStored() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) home.findViewById(R.id.drawer_prompt_text).getParent()).performClick();
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class, Screens.opened(home, MyInfoActivity.class)).setup().get();
        EditText nickname = (EditText) screen.findViewById(R.id.activity_my_info_nickname_input_view);
        // The stored nickname after login is the masked number; the second test's last assertion
        // also shows this.
        assertEquals("138****0033", nickname.getText().toString());

        Intent camera = pick(screen, R.id.camera);
        assertEquals(GetPicActivity.class.getName(), camera.getComponent().getClassName());
        // Camera and album differ in the type extra, 49 and 48, and the album request also asks
        // for cropping.
        assertEquals(49, camera.getIntExtra("type", 0));
        Intent album = pick(screen, R.id.album);
        assertEquals(48, album.getIntExtra("type", 0));
        assertTrue(album.getBooleanExtra("crop", false));
        File picture = tmp.newFile("avatar.jpg");
        // A real 40x30 image written by ImageIO, so the upload gets an actual JPEG file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Result code 48 matches the album type, and the url extra carries the picked file's path.
        shadowOf(screen).receiveResult(album, 48, new Intent().putExtra("url", picture.getPath()));
        JobTestSupport.idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        nickname.setText("小明");
        screen.findViewById(R.id.activity_my_info_female_label).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_setting_complete_text_view);
        JobTestSupport.idleUntil(screen::isFinishing);
        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast());
        User stored = PreferenceStore.getUser();
        assertEquals("小明", stored.getNickname());
        // Tapping the female label stores sex "2".
        assertEquals("2", stored.getSex());
        assertTrue(stored.getAvatar(), stored.getAvatar().matches("http://.*/uploads/[0-9a-f]{32}\\.jpg"));
        assertEquals("小明", UserCache.getInstance().getNickname());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        User saved = UserCache.getInstance().getUser();
        saved.setSex("1"); // as a saved profile has it (an unset sex shows as female, so it would differ)
        UserCache.getInstance().setUser(saved);
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // With no edits, Back must finish at once without a dialog.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.activity_my_info_nickname_input_view)).setText("小红");
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("修改的个人信息还未保存，是否返回", ((TextView) ask.findViewById(R.id.content_text)).getText().toString());
        // Confirming leaves without saving, so the stored nickname stays as it was after login.
        ask.findViewById(R.id.confirm_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("138****0033", PreferenceStore.getUser().getNickname());
    }
}
