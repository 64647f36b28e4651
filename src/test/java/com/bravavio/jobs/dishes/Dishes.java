package com.bravavio.jobs.dishes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bravavio.account.UserCache;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.service.DataRequestController;
import com.bravavio.service.TripStore;
import com.bravavio.util.AppUtils;
import com.bravavio.util.DeliveryCacheUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** The state the earlier jobs leave for these: startup data cached by the splash, an area chosen as the building chooser stores it. */
final class Dishes {
    private Dishes() {
    }

    /** A fresh install (logged out, empty cart) whose splash has opened the home screen, app info and city list cached. */
    static void startUp() {
        UserCache.getInstance().clearUser();
        TripStore.getInstance(RuntimeEnvironment.getApplication()).getTripDao().deleteAll();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, JobTestSupport.launcherIntent()).setup().get();
        JobTestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    /** A building of 上海 for lunch, saved as BuildingChooseActivity saves it. */
    static DeliveryLocal chooseArea(String areaId, String area, String buildingId, String building) {
        DeliveryLocal local = new DeliveryLocal();
        local.setServcity_id("1");
        local.setCityName("上海");
        local.setServbusiness_id(areaId);
        local.setBusinessName(area);
        local.setServbuilding_id(buildingId);
        local.setBuildName(building);
        DeliveryCacheUtil.saveLocalDelivery(local, true);
        return local;
    }

    /** The intent of the screen the given one started next, checked to open the given type. */
    static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the screen the given one started next. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** Reviews of a dish as the rating screen sends them: count texts, the first with a picture (uploaded first). */
    static void review(JobTestSupport stand, String mobile, int oid, int count) throws IOException {
        stand.login(mobile);
        final String[] tag = new String[1];
        DataRequestController service = new DataRequestController(RuntimeEnvironment.getApplication(), new StringResultListener() {
            @Override
            public void onResult(String t) {
                tag[0] = t;
            }

            @Override
            public void onResultWithValue(String msg, String t) {
                tag[0] = "failed: " + msg;
            }
        });
        File picture = File.createTempFile("review", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        service.uploadImages(Collections.singletonList(picture.getPath()), UserCache.getInstance().getToken());
        JobTestSupport.idleUntil(() -> tag[0] != null);
        ArrayList<HashMap> items = new ArrayList<HashMap>();
        for (int i = 1; i <= count; i++) {
            HashMap item = new HashMap();
            item.put("oid", String.valueOf(oid));
            item.put("content", "第" + i + "条评价");
            item.put("arr_imagemd5", i == 1 ? AppUtils.getMd5(service.getParams()) : "");
            items.add(item);
        }
        tag[0] = null;
        service.addComments(items);
        JobTestSupport.idleUntil(() -> tag[0] != null);
        assertEquals("CommentAddRequestTag", tag[0]);
    }
}
