package com.bravavio.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.db.Trip;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.OrderChoose;
import com.bravavio.service.DataRequestController;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.loopj.android.http.RequestParams;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

/** Setup shared by the order job tests: a logged-in user, the app info, a lunch cart. */
final class Orders {
    final JobTestSupport s;

    Orders() throws Exception {
        s = new JobTestSupport();
        s.login("13800000009");
        final String[] tag = new String[1];
        new DataRequestController(RuntimeEnvironment.getApplication(), new StringResultListener() {
            public void onResult(String t) { tag[0] = t; }
            public void onResultWithValue(String m, String t) { tag[0] = m; }
        }).loadAppInfo();
        JobTestSupport.idleUntil(() -> tag[0] != null);
        TripStore.getInstance(RuntimeEnvironment.getApplication()).deleteTripsByFlag(true);
        // ButterKnife's click debounce re-enables through a post that an earlier test's looper may have dropped
        Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        again.setAccessible(true);
        ((Runnable) again.get(null)).run();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife re-enables clicks that way). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A lunch cart line as the dish page's "+" stores it (id = the dish's id). */
    static void addToCart(int oid, int mid, String food, int price, int count) {
        Trip trip = new Trip();
        trip.setId(oid);
        trip.setFid(String.valueOf(oid));
        trip.setMid(String.valueOf(mid));
        trip.setFoodName(food);
        trip.setAuntName("aunt" + mid);
        trip.setAuntAvator("");
        trip.setPrice(price);
        trip.setCount(count);
        trip.setSpicytype(1);
        trip.setIsLunch(true);
        TripStore.getInstance(RuntimeEnvironment.getApplication()).saveTrip(trip);
    }

    /** One request through the app's ServiceRepository, answered by the stand-in. */
    static ServiceRepository call(Consumer<ServiceRepository> request) {
        final String[] tag = new String[1];
        ServiceRepository repo = new ServiceRepository(RuntimeEnvironment.getApplication(), new StringResultListener() {
            public void onResult(String t) { tag[0] = t; }
            public void onResultWithValue(String m, String t) { tag[0] = "failed: " + m; }
        });
        request.accept(repo);
        JobTestSupport.idleUntil(() -> tag[0] != null);
        assertFalse(tag[0], tag[0].startsWith("failed"));
        return repo;
    }

    /** A lunch address as the address form stores it. */
    static DeliveryLocal address() {
        DeliveryLocal d = new DeliveryLocal();
        d.setConsignee("王先生");
        d.setMobile("13800000009");
        d.setAddress("8楼801");
        d.setServcity_id("1");
        d.setServbusiness_id("11");
        d.setServbuilding_id("111");
        d.setCityName("上海");
        d.setBusinessName("徐家汇");
        d.setBuildName("港汇广场");
        return d;
    }

    /** An unpaid lunch order of the given dishes (oid, mid, count triples), sent as checkout sends it; returns its id. */
    static String placeOrder(int... lines) {
        OrderChoose choose = call(ServiceRepository::requestOrderChoose).getOrderChoose();
        DeliveryLocal d = address();
        RequestParams params = new RequestParams();
        params.put("token", UserCache.getInstance().getToken());
        params.put("paymenttype", 1);
        params.put("servtype", "1");
        params.put("mobile", d.getMobile());
        params.put("consignee", d.getConsignee());
        params.put("starttime", choose.getStarttime_1());
        params.put("endtime", String.valueOf(Long.parseLong(choose.getStarttime_1()) + 1800));
        params.put("servarea_id", d.getServbuilding_id());
        params.put("address", d.getAddress());
        params.put("remark", "少放辣");
        ArrayList<HashMap> taste = new ArrayList<>();
        for (int i = 0; i < lines.length; i += 3) {
            HashMap m = new HashMap();
            m.put("pid", String.valueOf(lines[i]));
            m.put("mid", String.valueOf(lines[i + 1]));
            m.put("count", lines[i + 2]);
            m.put("price", 0);
            taste.add(m);
        }
        params.put("tastedata", taste);
        params.put("hashid", 0);
        return call(r -> r.requestOrderSubmit(params)).getOrderId().getOrder_id();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Lays a list out tall enough for every row and gives the row at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content_text);
    }

    /** Waits for the next screen started, checks it is the given one and gives its intent. */
    static Intent next(Activity a, String screen) {
        JobTestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(screen, started.getComponent().getClassName());
        return started;
    }
}
