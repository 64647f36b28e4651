/*
 * Gives each session its own TripDao, built from a copy of the master's configuration with the
 * requested identity scope.
 */
package com.bravavio.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

	private final DaoConfig tripDaoConfig;

	private final TripDao tripDao;

	public DaoSession(SQLiteDatabase db, IdentityScopeType type,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// Clone first so that initIdentityScope changes only this session's copy, not the config
		// shared by the master.
		tripDaoConfig = daoConfigMap.get(TripDao.class).clone();
		tripDaoConfig.initIdentityScope(type);

		tripDao = new TripDao(tripDaoConfig, this);

		// Registration lets the session's generic entity methods route Trip objects to tripDao.
		registerDao(Trip.class, tripDao);
	}

	public TripDao getTripDao() {
		return tripDao;
	}

}
