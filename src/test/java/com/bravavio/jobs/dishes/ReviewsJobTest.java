/*
 * Opens the review list for a dish with comments allowed and checks paging by faking scroll-to-end
 * callbacks. With 45 reviews set up for dish 101 through Dishes.review, it expects pages of 20, 20
 * and 5, newest first. The footer label switches from the loading text to the no-more text, and a
 * tap on a review's photo opens the viewer. A dish with no reviews shows an empty message in the
 * footer instead of rows.
 */
package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.activity.AuntCommentListActivity;
import com.bravavio.activity.PhotoActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dish's reviews (as its "全部共N条评论" opens them), pages of 20. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsJobTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static AuntCommentListActivity open(String oid) {
        // mid carries the dish id, and canComment is set true for every open here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuntCommentListActivity.class).putExtra("mid", oid).putExtra("canComment", true);
        return Robolectric.buildActivity(AuntCommentListActivity.class, intent).setup().get();
    }

    private static int rows(ListView list) {
        // getCount on the HeaderViewListAdapter itself would include header and footer views, so
        // the wrapped adapter is asked for the data rows alone.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static void scrollToEnd(AuntCommentListActivity reviews, ListView list) {
        // Lays the list out in a tall frame, then calls the activity's scroll-state callback with
        // IDLE in place of a real fling to the bottom.
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        reviews.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String footer(ListView list, int id) {
        // The last adapter position is the footer added after the data rows, so the label is read
        // from there.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return ((TextView) footer.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewsComeInPagesOfTwentyToTheEnd() throws Exception {
        Dishes.review(stand, "13900000013", 101, 45);
        AuntCommentListActivity reviews = open("101");
        ListView list = (ListView) reviews.findViewById(R.id.aclv_listview);
        JobTestSupport.idleUntil(() -> rows(list) == 20);
        View newest = list.getAdapter().getView(0, null, list);
        // Row 0 is review 45, so the newest review comes first. The name shown is the cached
        // user's nickname.
        assertEquals("第45条评价", ((TextView) newest.findViewById(R.id.content)).getText().toString());
        assertEquals(UserCache.getInstance().getNickname(), ((TextView) newest.findViewById(R.id.nick_name)).getText().toString());

        scrollToEnd(reviews, list);
        JobTestSupport.idleUntil(() -> rows(list) == 40);
        scrollToEnd(reviews, list);
        // The third page brings only 45 - 40 = 5 rows, fewer than 20. Yet the footer still shows
        // the loading label until one more scroll.
        JobTestSupport.idleUntil(() -> rows(list) == 45);
        assertEquals("正在加载更多...", footer(list, R.id.vlil_label));
        scrollToEnd(reviews, list);
        // This extra scroll finds no further page, and only then does the footer change to the
        // no-more label.
        assertEquals("没有更多内容了", footer(list, R.id.vlil_label));

        // Position 44 is the last of the 45 rows, so it holds the oldest review.
        View first = list.getAdapter().getView(44, null, list);
        assertEquals("第1条评价", ((TextView) first.findViewById(R.id.content)).getText().toString());
        ((GridView) first.findViewById(R.id.image_grid)).performItemClick(null, 0, 0);
        // Tapping that review's first image opens the viewer with a one-item list, the single
        // photo it carries.
        assertEquals(1, Dishes.nextIntent(reviews, PhotoActivity.class).getStringArrayListExtra("data").size());
    }

    @Test
    public void dishWithoutReviewsSaysSo() {
        AuntCommentListActivity reviews = open("102");
        ListView list = (ListView) reviews.findViewById(R.id.aclv_listview);
        // Waits on the footer count rather than on rows, since an empty result adds no rows at
        // all. The empty message sits in the last footer.
        JobTestSupport.idleUntil(() -> list.getFooterViewsCount() == 2);
        assertEquals(0, rows(list));
        assertEquals("暂无评价", footer(list, R.id.vel_msg));
    }
}
