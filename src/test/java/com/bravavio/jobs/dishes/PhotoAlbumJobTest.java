/*
 * Runs two photo-album screens, one opened with mid and type extras and one with only an id,
 * through a shared browse routine under Robolectric. Each test builds its activity with setup(),
 * checks the toolbar title, then hands it to browse. browse waits for the first page, fakes a
 * scroll to the end to load more, calls the refresh listener to go back to the first page, and
 * taps a photo to check the viewer intent. A JobTestSupport is made before each test and stopped
 * after it.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.FoodDataGridActivity;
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
import org.robolectric.util.ReflectionHelpers;

/** A cook's kitchen album and home-dish album (as the profile's footers open them): pages of 20, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumJobTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so no test shares an instance with another.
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

    /** First page, the next one once scrolled to the end, a pull back to the first, a tap on a photo. */
    private static void browse(Activity album) {
        // The grid is looked up by the same id on both activities, which is why one routine serves
        // both albums.
        GridView grid = (GridView) album.findViewById(R.id.photo_gridview);
        // Waits until the adapter holds 20 items, one full page.
        JobTestSupport.idleUntil(() -> grid.getAdapter().getCount() == 20);
        // Gives the grid a size and a 100000-pixel-tall frame before the scroll callback below, so
        // its rows are laid out when the activity inspects them.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 100000);
        ((AbsListView.OnScrollListener) album).onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 24 means the second request appended 4 items to the 20 already shown.
        JobTestSupport.idleUntil(() -> grid.getAdapter().getCount() == 24);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) album.findViewById(R.id.swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The count drops back to 20, so a refresh replaces the list with the first page instead
        // of appending to it.
        JobTestSupport.idleUntil(() -> grid.getAdapter().getCount() == 20);
        // Clicks position 3 with id 3 and no view. The viewer intent must carry that index and all
        // 20 photo URLs of the list as it now stands.
        grid.performItemClick(null, 3, 3);
        Intent viewer = Dishes.nextIntent(album, PhotoActivity.class);
        assertEquals(3, viewer.getIntExtra("position", -1));
        assertEquals(20, viewer.getStringArrayListExtra("data").size());
    }

    @Test
    public void kitchenAlbumPagesRefreshesAndOpensPhoto() {
        // The kitchen album gets its cook id in mid plus a type extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoGridActivity.class).putExtra("mid", "1").putExtra("type", "2");
        PhotoGridActivity album = Robolectric.buildActivity(PhotoGridActivity.class, intent).setup().get();
        assertEquals("厨房环境", ((TextView) album.findViewById(R.id.toolbar_title)).getText().toString());
        browse(album);
    }

    @Test
    public void homeDishAlbumPagesRefreshesAndOpensPhoto() {
        // The home-dish album needs only the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDataGridActivity.class).putExtra("id", "1");
        FoodDataGridActivity album = Robolectric.buildActivity(FoodDataGridActivity.class, intent).setup().get();
        assertEquals("TA的家常菜", ((TextView) album.findViewById(R.id.toolbar_title)).getText().toString());
        browse(album);
    }
}
