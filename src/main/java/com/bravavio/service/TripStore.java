/*
 * Singleton access layer for Trip rows. The first getInstance call fetches the DaoSession from
 * MyApplication and keeps its TripDao, and the other methods delegate to that DAO. Flag queries
 * filter on the isLunchProperty column, and deleteTripsByFlag reuses deleteTrip for each match.
 */
package com.bravavio.service;

import android.content.Context;
import android.util.Log;

import com.bravavio.base.MyApplication;
import com.bravavio.db.DaoSession;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.List;

public class TripStore
{
    private static final String TAG = TripStore.class.getSimpleName();
    DaoSession daoSession;
    TripDao tripDao;
    private static TripStore instance;
    private static Context appContext;
    TripStore()
    {}
    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static TripStore getInstance(Context context)
    {
        if (null == instance)
        {
            instance = new TripStore();
            if (null == appContext)
                appContext = context.getApplicationContext();
            instance.daoSession = MyApplication.getDaoSession(context);
            instance.tripDao = instance.daoSession.getTripDao();
        }
        return instance;
    }
    /**
     * @param trip 要保存的行程
     * @return 插入或替换的行号
     */
    public long saveTrip(Trip trip)
    {
        // insertOrReplace overwrites a row with the same key instead of failing on the duplicate.
        return tripDao.insertOrReplace(trip);
    }
    public TripDao getTripDao()
    {
        return tripDao;
    }
    public List<Trip> findTrips(boolean upload)
    {
        // The upload argument is compared with isLunchProperty, so passing true returns the trips
        // whose flag is true.
        List<Trip> warnList = tripDao
                .queryBuilder()
                .where(TripDao.Properties.isLunchProperty.eq(upload))
                .list();
        return warnList;
    }
    public void deleteTrip(long id)
    {
        tripDao.deleteByKey(id);
        Log.i(TAG, "delete");
    }
    public Trip loadTrip(long id)
    {
        Trip note = tripDao.load(id);
        return note;
    }
    public List<Trip> loadAllTrips()
    {
        List<Trip> trips = tripDao.loadAll();
        return trips;
    }
    public void updateTrip(Trip trip)
    {
        tripDao.update(trip);
    }
    public void deleteTripsByFlag(boolean upload)
    {
        List<Trip> trips = tripDao
                .queryBuilder()
                .where(TripDao.Properties.isLunchProperty.eq(upload))
                .list();
        // Matches are deleted one at a time by id, and each deletion logs its own message.
        for (Trip trip : trips)
        {
            deleteTrip(trip.getId());
        }
    }
}
