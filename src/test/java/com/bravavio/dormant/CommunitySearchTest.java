package com.bravavio.dormant;

import com.bravavio.jobs.JobTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.SearchActivity;
import com.bravavio.activity.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Community search, the nearby list (nearest first), and the picked community handed back. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchTest {
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private static SearchResultActivity results(Intent intent, int rows) throws Exception {
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.search_result_view);
        // ListView's adapter wraps the footers, so getCount includes them. The wait is for data
        // rows plus footers; with zero rows it also demands exactly one footer, so an empty list
        // is not taken as loaded before that footer appears. Example: rows 4 and no footer waits
        // for a count of 4.
        JobTestSupport.idleUntil(() -> list.getAdapter().getCount() == rows + list.getFooterViewsCount() && (rows > 0 || list.getFooterViewsCount() == 1));
        return screen;
    }

    @Test
    public void nearbyCommunityPickedIsHandedBack() throws Exception {
        // the device is in Xuhui, as the location update says
        Bundle place = new Bundle();
        place.putString("addr", "上海市徐汇区");
        place.putDouble("latitude", 31.19);
        place.putDouble("longitude", 121.44);
        // Sent and delivered by idling the looper before SearchActivity is built.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("LocationUpdated").putExtra("data", place));
        shadowOf(Looper.getMainLooper()).idle();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A search with the input still empty must be refused with a toast rather than start the
        // results screen.
        search.findViewById(R.id.search_button).performClick();
        assertEquals("请输入小区名称或地址", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.nearby_button).performClick();
        // The nearby list is started for a result, so this gives the intent later used to feed the
        // answer back.
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(SearchResultActivity.class.getName(), started.intent.getComponent().getClassName());

        SearchResultActivity nearby = results(started.intent, 4);
        assertEquals("附近小区", ((TextView) nearby.findViewById(R.id.search_result_tag)).getText().toString());
        ListView list = (ListView) nearby.findViewById(R.id.search_result_view);
        list.getAdapter().getView(0, null, list).performClick();
        // Picking a row must close the list with result code 114.
        assertTrue(nearby.isFinishing());
        assertEquals(114, shadowOf(nearby).getResultCode());

        // Robolectric does not route results between activities, so the list's result is handed to
        // SearchActivity by hand. SearchActivity must then finish with the same code and pass on
        // the picked id.
        shadowOf(search).receiveResult(started.intent, 114, shadowOf(nearby).getResultIntent());
        assertTrue(search.isFinishing());
        assertEquals(114, shadowOf(search).getResultCode());
        assertEquals("1", shadowOf(search).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void keywordListsMatchesOrTheNoServiceTip() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.search_input_text)).setText("金茂");
        search.findViewById(R.id.search_button).performClick();
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        SearchResultActivity found = results(intent, 1);
        ListView list = (ListView) found.findViewById(R.id.search_result_view);
        TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.searchresult_listview_item_name);
        assertEquals("金茂府", title.getText().toString());

        // Reuses the keyword intent with only the content extra replaced, so this request differs
        // from the first only in the search term.
        SearchResultActivity none = results(new Intent(intent).putExtra("content", "火星"), 0);
        assertEquals(1, ((ListView) none.findViewById(R.id.search_result_view)).getFooterViewsCount());
    }
}
