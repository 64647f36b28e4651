package com.bravavio.jobs.deliver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravavio.account.UserCache;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.db.Trip;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.service.TripStore;
import com.lee.devislib.sweetdialog.SweetAlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Steps the delivery-place jobs share. */
final class DeliverSteps {
    private DeliverSteps() {
    }

    /** The program's start on a fresh install (user and cart live in singletons across tests): the splash
     * stores app info and the city list, then opens home. */
    static MainActivity startApp() {
        UserCache.getInstance().clearUser();
        TripStore.getInstance(RuntimeEnvironment.getApplication()).getTripDao().deleteAll();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, JobTestSupport.launcherIntent()).setup().get();
        Intent[] next = new Intent[1];
        JobTestSupport.idleUntil(() -> (next[0] = shadowOf(splash).peekNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Opens the screen {@code from} asked for, with the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    static void returnTo(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    static void addTrip(long id, boolean lunch) {
        TripStore.getInstance(RuntimeEnvironment.getApplication())
                .saveTrip(new Trip(id, "f" + id, "m" + id, 1, 0, 20, "王阿姨", "", "红烧肉套餐", lunch, 9));
    }

    static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        return ((TextView) dialog().findViewById(com.bravavio.R.id.content_text)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view {@code id} in the row at {@code position} of a list. */
    static void tap(RecyclerView rows, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** An address of the logged-in user kept by the stand-in (ids as given, also "0" as older data has it). */
    static Map<String, Object> storeAddress(JobTestSupport stand, String id, String city, String biz, String building) {
        Map<String, Object> a = new HashMap<>();
        a.put("id", id);
        a.put("uid", UserCache.getInstance().getUser().getUid());
        a.put("is_default", "0");
        a.put("ctime", "0");
        a.put("consignee", "张三");
        a.put("mobile", "13800000001");
        a.put("content", "房间" + id);
        a.put("servcity_id", city);
        a.put("servbusiness_id", biz);
        a.put("servarea_id", building);
        stand.backend.addresses().add(a);
        return a;
    }
}
