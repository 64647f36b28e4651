/*
 * Exercises the album picker against a fake MediaStore provider and small files in a temp
 * directory. setUp writes four image files and records one provider row per file, split over two
 * buckets. It then registers the provider under the MediaStore authority and resets ImageUtils.
 * Each test opens PickBucketActivity and clicks a bucket, then builds PickImageGridActivity from
 * the intent that click started. It taps grid cells and checks ImageUtils.pathList, which is
 * static and so carries the picks between the screens.
 */
package com.bravavio.dormant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.PickBucketActivity;
import com.bravavio.activity.PickImageGridActivity;
import com.bravavio.image.cache.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The album picker lists the device's buckets, a bucket's grid picks up to its maximum. */
@RunWith(RobolectricTestRunner.class)
public class PickImagesTest {
    /** The device's MediaStore: rows {_id, _data, bucket_id, bucket_display_name}. */
    public static final class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance from the class. setUp clears
         * and refills it for each test, and the insertion order is also the cursor's row order.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, selection, args and order: every query gets all rows, with the
            // columns in the order of the caller's projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                List<String> names = Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Example: projection {_data, bucket_id} on row {"2", path, "10", "Camera"}
                    // gives {path, "10"}. A thumbnail query's image_id gets the row's id, and any
                    // other unknown column gets null.
                    int at = names.indexOf(projection[i]);
                    // thumbnails: image_id and the image itself as its thumbnail
                    values[i] = at >= 0 ? row[at] : projection[i].equals(MediaStore.Images.Thumbnails.IMAGE_ID) ? row[0] : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** ImageManager keeps its first scan for the whole run, so the pictures stay at one place. */
    private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "dormant-pictures");

    @Before
    public void setUp() throws Exception {
        Media.rows.clear();
        DIR.mkdirs();
        // Four pictures: three in Camera and one in Screenshots.
        String[][] photos = {{"1", "Camera"}, {"2", "Camera"}, {"3", "Camera"}, {"4", "Screenshots"}};
        for (String[] p : photos) {
            File f = new File(DIR, "img" + p[0] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // The content only needs to be a real file at the path the row records.
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
            }
            // Camera rows get bucket id "10" and the Screenshots row "20", so the picker should
            // see two buckets: Camera with three pictures and Screenshots with one.
            Media.rows.add(new String[]{p[0], f.getPath(), p[1].equals("Camera") ? "10" : "20", p[1]});
        }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Reset for each test; the second test relies on pathList holding only the paths it adds
        // itself.
        ImageUtils.reset();
    }

    private static void tap(GridView grid, int position) {
        ListAdapter adapter = grid.getAdapter();
        // Clicks the image view inside a freshly built cell, not the grid item. The looper is then
        // idled so posted updates, such as the done button's count, land before the next
        // assertion.
        adapter.getView(position, null, grid).findViewById(R.id.grid_chile_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bucketOpensGridAndDoneReturnsThePicks() {
        PickBucketActivity buckets = Robolectric.buildActivity(PickBucketActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        GridView bucketGrid = (GridView) buckets.findViewById(R.id.image_gridview);
        // Two buckets from four rows, because the three Camera rows share bucket id "10".
        assertEquals(2, bucketGrid.getAdapter().getCount());
        TextView name = (TextView) bucketGrid.getAdapter().getView(0, null, bucketGrid).findViewById(R.id.name);
        assertEquals("Camera", name.getText().toString());

        // Position 0 is Camera; the bucket screen must start the grid and finish itself.
        bucketGrid.performItemClick(bucketGrid, 0, 0);
        Intent open = shadowOf(buckets).getNextStartedActivity();
        assertEquals(PickImageGridActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(buckets.isFinishing());

        PickImageGridActivity pick = Robolectric.buildActivity(PickImageGridActivity.class, open).setup().get();
        GridView grid = (GridView) pick.findViewById(R.id.image_gridview);
        // One cell for each Camera picture.
        assertEquals(3, grid.getAdapter().getCount());
        tap(grid, 0);
        tap(grid, 2);
        Button done = (Button) pick.findViewById(R.id.pick_button);
        // Taps on positions 0 and 2 select two pictures, and the done button shows that count.
        assertEquals("完成(2)", done.getText().toString());
        done.performClick();

        assertTrue(pick.isFinishing());
        // Rows 0 and 2 are img1 and img3, matching the tapped positions, so the grid must list the
        // bucket's pictures in the provider's row order.
        assertEquals(2, ImageUtils.pathList.size());
        assertTrue(ImageUtils.pathList.contains(Media.rows.get(0)[1]));
        assertTrue(ImageUtils.pathList.contains(Media.rows.get(2)[1]));
    }

    @Test
    public void pictureBeyondTheMaximumIsRefused() {
        // type 2 takes at most three, and three are already picked
        ImageUtils.pathList.addAll(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"));
        PickBucketActivity buckets = Robolectric.buildActivity(PickBucketActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        GridView bucketGrid = (GridView) buckets.findViewById(R.id.image_gridview);
        // Position 1 is Screenshots, whose only picture is tapped below.
        bucketGrid.performItemClick(bucketGrid, 1, 1);
        PickImageGridActivity pick = Robolectric.buildActivity(PickImageGridActivity.class,
                shadowOf(buckets).getNextStartedActivity()).setup().get();
        tap((GridView) pick.findViewById(R.id.image_gridview), 0);
        // A fourth pick is refused with a toast, and done must leave pathList exactly as the test
        // filled it.
        assertEquals("最多选择3张图片", ShadowToast.getTextOfLatestToast());
        pick.findViewById(R.id.pick_button).performClick();
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"), ImageUtils.pathList);
    }
}
