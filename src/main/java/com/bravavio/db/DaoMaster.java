/*
 * greenDAO entry point. The static helpers create or drop the TRIP table, the constructor
 * registers TripDao under the schema version, and newSession builds DaoSession objects from the
 * registered configurations.
 */
package com.bravavio.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Raising this makes existing databases run onUpgrade, which in UpgradeOpenHelper drops and
	 * recreates the tables.
	 */
	public static final int SCHEMA_VERSION = 5;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		TripDao.createTable(db, ifNotExists);
	}

	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		TripDao.dropTable(db, ifExists);
	}

	public DaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(TripDao.class);
	}

	@Override
	public DaoSession newSession() {
		// The default session caches entities per session.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}

}
