/*
 * Upgrades by discarding data: a schema version increase drops the TRIP table and recreates it
 * empty through onCreate.
 */
package com.bravavio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class UpgradeOpenHelper extends BaseOpenHelper
{

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is absent; onCreate then creates it
        // without IF NOT EXISTS.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

}
