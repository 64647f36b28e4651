/*
 * Opens a cook's profile by id and checks what the loaded page shows and where each tap leads. A
 * second test checks that a load for an unknown id ends the screen with a toast. Loading is
 * asynchronous, so the page is polled until the nickname is filled before anything else is read.
 * Each tap is checked through the next intent the profile started, by target class and extra.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.AuntCommentListActivity;
import com.bravavio.activity.AuntDetailActivity;
import com.bravavio.activity.FoodDataGridActivity;
import com.bravavio.activity.FoodDetailActivity;
import com.bravavio.activity.PhotoActivity;
import com.bravavio.activity.PhotoGridActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A cook's profile (as the list's avatar or a dish's cook row opens it). */
@RunWith(RobolectricTestRunner.class)
public class CookProfileJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Builds and sets up the profile for the given cook id, always with the same nickname extra;
     * package-visible, unlike text.
     */
    static AuntDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuntDetailActivity.class).putExtra("id", id).putExtra("nickname", "王阿姨");
        return Robolectric.buildActivity(AuntDetailActivity.class, intent).setup().get();
    }

    @Test
    public void profileShowsCookPhotosAndDishes() {
        stand.login("13900000010"); // logged in, the toolbar takes the user's avatar
        AuntDetailActivity cook = open("1");
        View page = cook.getWindow().getDecorView();
        // Waits out the asynchronous load; a non-empty nickname marks that the page was filled.
        JobTestSupport.idleUntil(() -> text(page, R.id.auntnickname).length() > 0);
        assertEquals("王阿姨", text(page, R.id.auntnickname));
        // Signature dish and tasting count joined by four spaces, as the page formats them.
        assertEquals("红烧肉    0人尝过", text(page, R.id.auntdesc));
        assertEquals("徐家汇", text(page, R.id.auntaddressdata));
        assertEquals("王阿姨的拿手菜是红烧肉", text(page, R.id.auntcontent));
        assertEquals("全部24张图片 >", text(page, R.id.auntdetail_kitchen_footer));
        assertEquals("全部24张图片 >", text(page, R.id.auntdetail_food_footer));

        GridView kitchen = (GridView) page.findViewById(R.id.auntdetail_kitchen_gridview);
        // Tapping the first kitchen photo opens the viewer with a one-item list.
        kitchen.performItemClick(null, 0, 0);
        assertEquals(1, Dishes.nextIntent(cook, PhotoActivity.class).getStringArrayListExtra("data").size());
        GridView dishes = (GridView) page.findViewById(R.id.auntdetail_food_gridview);
        dishes.performItemClick(null, 0, 0);
        Dishes.nextIntent(cook, PhotoActivity.class);
        page.findViewById(R.id.auntdetail_kitchen_footer).performClick();
        // The kitchen footer opens the photo grid with type 2; the dish footer below opens the
        // dish grid with the cook's id.
        assertEquals("2", Dishes.nextIntent(cook, PhotoGridActivity.class).getStringExtra("type"));
        page.findViewById(R.id.auntdetail_food_footer).performClick();
        assertEquals("1", Dishes.nextIntent(cook, FoodDataGridActivity.class).getStringExtra("id"));

        RecyclerView packages = (RecyclerView) page.findViewById(R.id.auntdetail_package_list);
        // A RecyclerView creates its child rows only in layout, so it is measured and laid out
        // before getChildAt(0) is called.
        packages.measure(0, 0);
        packages.layout(0, 0, 480, 2000);
        assertEquals(1, packages.getAdapter().getItemCount());
        packages.getChildAt(0).performClick();
        assertEquals("101", Dishes.nextIntent(cook, FoodDetailActivity.class).getStringExtra("oid"));

        page.findViewById(R.id.evaluate_detail_text).performClick();
        // The reviews link passes the cook's id as mid.
        assertEquals("1", Dishes.nextIntent(cook, AuntCommentListActivity.class).getStringExtra("mid"));

        assertNull(page.findViewById(R.id.auntHealth).findViewById(R.id.auntcontent)); // a row of its own
        // Tapping the health row shows a dialog, and its confirm button closes it.
        page.findViewById(R.id.auntHealth).performClick();
        Dialog health = ShadowDialog.getLatestDialog();
        assertTrue(health.isShowing());
        health.findViewById(R.id.confirm_dialog_confirm).performClick();
        assertTrue(!health.isShowing());
        page.findViewById(R.id.toolbar).findViewById(R.id.auntdetailclose).performClick(); // the title bar's back arrow
        assertTrue(cook.isFinishing());
    }

    @Test
    public void failedLoadShowsItsMessageAndCloses() {
        // Id 99 is expected to fail to load; the screen finishes by itself, so the wait polls
        // isFinishing and only then reads the toast.
        AuntDetailActivity cook = open("99");
        JobTestSupport.idleUntil(cook::isFinishing);
        assertEquals("阿姨不存在", ShadowToast.getTextOfLatestToast());
    }
}
