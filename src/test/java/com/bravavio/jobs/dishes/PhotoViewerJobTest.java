/*
 * Starts the photo viewer through ActivityNavigator.startPhoto from a blank Activity, and picks up
 * the screen that launch opens with Dishes.next. One test checks that the page counter reads
 * position plus one over the list size and follows the pager. The other passes an empty list and
 * expects a toast and the viewer finishing.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.PhotoActivity;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.viewpager.ViewPagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The viewer over the photos a screen hands it, from the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerJobTest {

    /**
     * Goes through the navigator helper rather than a hand-built intent, so the extras are exactly
     * those the app itself sends.
     */
    private static PhotoActivity view(ArrayList<String> photos, int position) {
        Activity album = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.startPhoto(album, photos, position);
        return Dishes.next(album, PhotoActivity.class);
    }

    @Test
    public void viewerStartsAtTappedPhotoAndCounts() {
        // Position 1 of three photos shows as "2/3" because the counter is 1-based.
        PhotoActivity viewer = view(new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.png")), 1);
        TextView counter = (TextView) viewer.findViewById(R.id.pageCounter);
        ViewPagerCompat pager = (ViewPagerCompat) viewer.findViewById(R.id.viewPager);
        assertEquals("2/3", counter.getText().toString());
        // Moving the pager to its last item, index 2, must update the counter to "3/3" without any
        // other call.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }

    @Test
    public void emptyListSaysParametersWrongAndCloses() {
        // An empty list with position 0 is the rejected case: a toast is shown and the screen
        // finishes at once.
        PhotoActivity viewer = view(new ArrayList<String>(), 0);
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }
}
