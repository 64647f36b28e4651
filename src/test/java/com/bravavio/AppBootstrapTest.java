/*
 * Runs under Robolectric, so the Application named in the manifest is created. The test checks
 * that it is MyApplication and that it registered itself with AppInitializer. It then writes a
 * Trip through one session and reads it back through a new session from the DaoMaster, so the
 * check depends on the stored row, not on the first session's objects.
 */
package com.bravavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.bravavio.base.MyApplication;
import com.bravavio.db.DaoSession;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.lee.devislib.init.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Application from the manifest sets up the database and the in-house library. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    @Test
    public void applicationOpensDatabaseAndInitialisesLibrary() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // assertSame checks that the library holds the application object itself, not a copy or
        // another context.
        assertSame(app, AppInitializer.getContext());

        DaoSession session = MyApplication.getDaoSession(app);
        TripDao dao = session.getTripDao();
        Trip trip = new Trip(12L, "1", "2", 3, 0, 1500, "Aunt", "a.png", "Rice", true, 9);
        // insertOrReplace keeps an existing row with key 12 from causing a failure.
        dao.insertOrReplace(trip);
        Trip read = MyApplication.getDaoMaster(app).newSession().getTripDao().load(12L);
        assertEquals("Rice", read.getFoodName());
        assertEquals(3, read.getCount());
        assertTrue(read.getIsLunch());
        assertEquals(Integer.valueOf(9), read.getCurStock());
        // The database must live in the file with this name.
        assertTrue(session.getDatabase().getPath().endsWith("BravaVio_db.db"));
    }
}
