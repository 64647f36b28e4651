package com.bravavio.service;

import android.content.Context;

import com.bravavio.base.MyApplication;

/**
 * TripStore for the material screens: the same cart lines in the same database, reached through
 * TripService.getInstance.
 */
public class TripService extends TripStore
{
    private static TripService instance;
    private TripService()
    {}
    public static TripService getInstance(Context context)
    {
        if (null == instance)
        {
            instance = new TripService();
            instance.daoSession = MyApplication.getDaoSession(context);
            instance.tripDao = instance.daoSession.getTripDao();
        }
        return instance;
    }
}
