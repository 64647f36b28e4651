/*
 * Rates a paid order's two dishes on the rating screen. A send with every comment empty must leave
 * the screen open. The first dish then gets a photo, picked from the album and uploaded, and a
 * comment. The next send finishes the screen, and the backend then holds a single comment with
 * that dish's id and one image id.
 */
package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravavio.R;
import com.bravavio.activity.CmtAuntActivity;
import com.bravavio.activity.OrderDetailActivity;
import com.bravavio.jobs.JobTestSupport;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** A paid order's dishes are rated, each with a comment and photos uploaded one by one. */
@RunWith(RobolectricTestRunner.class)
public class RateJobTest {
    /**
     * Holds the JPEG handed to the screen; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Orders o;

    @Before
    public void setUp() throws Exception {
        o = new Orders();
    }

    @After
    public void tearDown() {
        o.s.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentsWithPhotosAreSentAndEmptyOnesAreNot() throws Exception {
        String id = Orders.placeOrder(101, 1, 1, 102, 2, 1);
        // Marks the order paid on the backend, so the detail's button opens the rating screen.
        Orders.call(r -> r.requestOrderSuccess(id));
        OrderDetailActivity d = OrderDetailJobTest.open(id);
        Orders.click(d.findViewById(R.id.orderDetail_pay));
        CmtAuntActivity a = Robolectric.buildActivity(CmtAuntActivity.class, Orders.next(d, CmtAuntActivity.class.getName())).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        // One row per dish.
        assertEquals(2, list.getAdapter().getItemCount());

        // every comment empty: nothing is sent
        Orders.click(a.findViewById(R.id.cmt));
        // A negative check cannot wait for its condition, so the poll stops after 30 rounds.
        // Finishing within them would mean an empty send went through.
        int[] polls = {0};
        JobTestSupport.idleUntil(() -> a.isFinishing() || ++polls[0] > 30);
        assertFalse(a.isFinishing());

        // a photo for the first dish, picked from the album (the phone's storage is mounted) and uploaded
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Orders.click(Orders.row(list, 0).findViewById(R.id.take_photo));
        // The photo menu is a popup window, found through the application's shadow.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Orders.click(menu.findViewById(R.id.album));
        Intent album = Orders.next(a, GetPicActivity.class.getName());
        File picture = tmp.newFile("dish.jpg");
        // A real 40×30 JPEG is written, so the screen has an actual image to read and upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(a).receiveResult(album, 48, new Intent().putExtra("url", picture.getPath()));
        // The upload completes asynchronously; this toast marks its end.
        JobTestSupport.idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The photo grid becomes visible once a photo is attached.
        assertEquals(View.VISIBLE, Orders.row(list, 0).findViewById(R.id.gridviewGvId).getVisibility());

        ((EditText) Orders.row(list, 0).findViewById(R.id.aunt_cmt_edit)).setText("很好吃");
        Orders.click(a.findViewById(R.id.cmt));
        JobTestSupport.idleUntil(a::isFinishing);
        assertEquals("评论发表成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> sent = o.s.backend.comments();
        // Only the commented dish is sent; the second dish's empty comment is left out.
        assertEquals(1, sent.size());
        assertEquals("很好吃", sent.get(0).get("content"));
        // oid carries dish id 101 from the first triple.
        assertEquals(101, sent.get(0).get("oid"));
        assertEquals(1, ((List<?>) sent.get(0).get("imageids")).size());
    }
}
