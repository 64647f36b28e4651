/*
 * SQLite open helper that takes its version from DaoMaster.SCHEMA_VERSION and builds tables
 * through DaoMaster.createAllTables on first creation. Subclasses such as UpgradeOpenHelper must
 * supply onUpgrade.
 */
package com.bravavio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class BaseOpenHelper extends SQLiteOpenHelper
{

    public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // false gives plain CREATE TABLE, since onCreate runs only on a database without tables.
        DaoMaster.createAllTables(db, false);
    }

}
