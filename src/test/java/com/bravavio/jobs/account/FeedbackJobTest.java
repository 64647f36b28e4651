package com.bravavio.jobs.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.FeedbackActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent and closes the screen; empty is refused; a draft left by Back comes back. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
        stand.login("13800000029");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private static EditText input(FeedbackActivity screen) {
        return (EditText) screen.findViewById(R.id.feedbackEditText);
    }

    @Test
    public void draftKeptByBackThenSentAndCleared() {
        FeedbackActivity screen = open();
        shadowOf(screen).clickMenuItem(R.id.action_submit);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // 201 copies of one character, built by replacing the NUL chars of a fresh char array.
        input(screen).setText(new String(new char[201]).replace('\0', '字'));
        assertEquals(200, input(screen).length()); // over 200 can't be entered
        input(screen).setText("汤有点咸");
        // Back rather than submit: the draft must survive into the next instance of the screen.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        // A new activity instance, so the text can only come from what the old one stored, not
        // from its views.
        screen = open();
        assertEquals("汤有点咸", input(screen).getText().toString());
        shadowOf(screen).clickMenuItem(R.id.action_submit);
        JobTestSupport.idleUntil(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String uid = UserCache.getInstance().getUser().getUid();
        assertArrayEquals(new String[]{uid, "汤有点咸"}, stand.backend.feedback().get(0));
        // Opened once more after the send; the draft must be cleared.
        assertEquals("", input(open()).getText().toString());
    }
}
