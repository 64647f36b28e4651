/*
 * Sets up app-wide helpers and the default font at start-up. It keeps DaoMaster and DaoSession in
 * static fields, created lazily for one database file. It also tracks live activities so screens
 * can be closed by class name from elsewhere. addActivity prunes finishing activities before
 * appending, and finishActivities looks each name up through findActivityByClassName and finishes
 * the match.
 */
package com.bravavio.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.lee.devislib.init.AppInitializer;
import com.bravavio.R;
import com.bravavio.db.BaseOpenHelper;
import com.bravavio.db.DaoMaster;
import com.bravavio.db.DaoSession;
import com.bravavio.db.UpgradeOpenHelper;
import com.bravavio.service.ActionBroadcaster;
import com.bravavio.util.AppUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends MultiDexApplication {
    private static MyApplication instance = null;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    /**
     * Registered activities in the order added. Finishing ones are removed only when addActivity
     * runs next, so stale entries may stay until then.
     */
    private List<Activity> activities = new LinkedList<>();

    private Activity findActivityByClassName(String class_name) {
        Activity id = null;
        Iterator classIterator = this.activities.iterator();

        while(classIterator.hasNext()) {
            Activity item = (Activity)classIterator.next();
            Log.e("TTTT"," class names = " + item.getClass().getName());

            // Compares fully qualified class names. The loop does not stop at a match, so if the
            // same class was added twice, the most recently added live instance is returned.
            if(item.getClass().getName().equals(class_name) && !item.isFinishing()) {
                id = item;
            }
        }
        return id;
    }
    public static MyApplication getInstance() {

        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * The first call opens the database file with UpgradeOpenHelper and keeps the DaoMaster
     * statically; later calls return it and ignore their context.
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (null == daoMaster) {
            BaseOpenHelper helper = new UpgradeOpenHelper(context, "BravaVio_db.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (null == daoSession) {
            if (null == daoMaster) {
                daoMaster = getDaoMaster(context);
            }
            // One session is created on the first call and shared by every later caller.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
    //add ACT
    public void addActivity(Activity act) {
        // Adds without checking for duplicates. Finished activities are dropped before adding.
        Iterator<Activity> it = this.activities.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) it.remove();
        }
        this.activities.add(act);
    }

    public  void finishActivities(String [] args) {
        // A null or empty array does nothing, and each name finishes at most one activity, the one
        // findActivityByClassName returns.
        if (args != null && args.length > 0){
            for (String name : args) {
                Activity tmpAct = findActivityByClassName(name);
                if (tmpAct!=null && !tmpAct.isFinishing()) tmpAct.finish();
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCreate() {
        super.onCreate();
        AppUtils.init(MyApplication.this);
        AppInitializer.setContext(MyApplication.this);

        // Every helper receives the application instance as its context, which lives as long as
        // the process.
        ActionBroadcaster.getInstance().setContext(MyApplication.this);
        //字体设置
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Lantinghei.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

    }


}
