/*
 * Runs the three comment screens against the JobTestSupport backend, with a user logged in before
 * each test and the stand stopped after it. SendNoPhotoCommentActivity is checked for its
 * empty-input toast, trimming and its "lastCmt" result. SendPhotoCommentActivity is checked for
 * two camera pictures taken through the picker popup, uploaded, and sent as imageids with the
 * comment. FoodCommentListActivity is checked for opening the comment form for its "mid" and for
 * showing the new comment after it resumes. Each check of what was sent reads the newest comment
 * the backend recorded.
 */
package com.bravavio.dormant;

import com.bravavio.jobs.JobTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.FoodCommentListActivity;
import com.bravavio.activity.SendNoPhotoCommentActivity;
import com.bravavio.activity.SendPhotoCommentActivity;
import com.bravavio.image.cache.ImageUtils;
import com.bravavio.model.Photodata;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The comment screens, started with their extras, send the comment (and its pictures). */
@RunWith(RobolectricTestRunner.class)
public class CommentScreensTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        stand.login("13900000034");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private Map<String, Object> lastComment() {
        // Returns the newest comment the backend received; if none was sent, the get fails with an
        // index error.
        List<Map<String, Object>> all = stand.backend.comments();
        return all.get(all.size() - 1);
    }

    @Test
    public void commentWithoutPhotoIsSentAndReturnedAsLastCmt() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SendNoPhotoCommentActivity.class).putExtra("oid", "3");
        SendNoPhotoCommentActivity screen = Robolectric.buildActivity(SendNoPhotoCommentActivity.class, start).setup().get();

        // With the input empty, sending only shows a toast and sends nothing.
        screen.findViewById(R.id.title_right).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.cmt_input)).setText(" 真香 ");
        // The surrounding spaces are trimmed, so " 真香 " is sent and returned as "真香".
        screen.findViewById(R.id.title_right).performClick();
        JobTestSupport.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Photodata lastCmt = (Photodata) shadowOf(screen).getResultIntent().getSerializableExtra("lastCmt");
        assertEquals("真香", lastCmt.getLatestcomment());
        assertEquals(UserCache.getInstance().getNickname(), lastCmt.getNickname());
        // The "oid" extra was the string "3", but the backend records it as the number 3.
        assertEquals(3, lastComment().get("oid"));
        assertEquals("真香", lastComment().get("content"));
    }

    @Test
    public void cameraPictureIsUploadedThenSentWithTheComment() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SendPhotoCommentActivity.class).putExtra("oid", "101");
        ActivityController<SendPhotoCommentActivity> controller = Robolectric.buildActivity(SendPhotoCommentActivity.class, start).setup();
        SendPhotoCommentActivity screen = controller.get();

        // the cell after the last picture opens the picker; "camera" (storage mounted) takes a picture for request 33
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView grid = (GridView) screen.findViewById(R.id.comment_photo_list);
        for (int i = 0; i < 2; i++) { // two pictures
            // the pictures so far, then the cell that opens the picker
            assertEquals(i + 1, grid.getAdapter().getCount());
            // Clicking the last cell, index i, opens the picker popup, in which the edit_nick view
            // is GONE.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals(View.GONE, menu.getContentView().findViewById(R.id.edit_nick).getVisibility());
            menu.getContentView().findViewById(R.id.camera).performClick();
            Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The capture intent's EXTRA_OUTPUT names the file the screen reads. The test writes a
            // JPEG there itself, 40 + i pixels wide, so the two pictures can be told apart.
            File picture = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            // After the result comes a pause and resume, then a wait until ImageUtils.urlList
            // holds i + 1 entries, one for each uploaded picture.
            shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
            controller.pause().resume();
            final int n = i + 1;
            JobTestSupport.idleUntil(() -> ImageUtils.urlList.size() == n);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(40, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth()); // the first picture, 40 wide

        ((EditText) screen.findViewById(R.id.cmt_input)).setText("有图有真相");
        screen.findViewById(R.id.title_right).performClick();
        JobTestSupport.idleUntil(screen::isFinishing);

        assertEquals("有图有真相", lastComment().get("content"));
        assertEquals(101, lastComment().get("oid"));
        // Both uploaded pictures are sent as the comment's two imageids.
        assertEquals(2, ((List<?>) lastComment().get("imageids")).size());
        assertTrue(ShadowToast.showedToast("评论发表成功"));
    }

    @Test
    public void photoCommentListOpensTheCommentFormAndShowsTheSentComment() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FoodCommentListActivity.class)
                .putExtra("mid", "5").putExtra("canComment", true);
        ActivityController<FoodCommentListActivity> controller = Robolectric.buildActivity(FoodCommentListActivity.class, start).setup();
        ListView list = (ListView) controller.get().findViewById(R.id.food_comment_list);
        JobTestSupport.idleUntil(() -> list.getFooterViewsCount() == 1); // "暂无评价"

        controller.get().findViewById(R.id.food_comment_add).performClick();
        Intent form = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("5", form.getStringExtra("oid"));
        SendNoPhotoCommentActivity send = Robolectric.buildActivity(SendNoPhotoCommentActivity.class, form).setup().get();
        ((EditText) send.findViewById(R.id.cmt_input)).setText("好吃");
        send.findViewById(R.id.title_right).performClick();
        JobTestSupport.idleUntil(send::isFinishing);

        controller.pause().resume(); // reloads the first page
        // After the reload, the empty-list footer is removed and the adapter holds the one sent
        // comment.
        JobTestSupport.idleUntil(() -> list.getFooterViewsCount() == 0);
        assertEquals(1, list.getAdapter().getCount());
    }
}
