/*
 * Maps Trip objects to rows of the TRIP table for greenDAO. The static methods create or drop the
 * table, and bindValues writes a Trip into a statement. readEntity and readKey turn cursor rows
 * back into Trip objects or keys. Every method follows one column order, from _id at index 0 to
 * CUR_STOCK at index 10, matching Properties, the CREATE TABLE text and the Trip constructor.
 * Statement bindings are 1-based, so column n binds at n+1.
 */
package com.bravavio.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table TRIP.
 */
public class TripDao extends AbstractDao<Trip, Long> {

	public static final String TABLENAME = "TRIP";

	/**
	 * Properties of entity Trip.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Ordinal 0, stored in column _id; the true flag marks it as the primary key.
		 */
		public final static Property idProperty = new Property(0, long.class,
				"id", true, "_id");
		public final static Property fidProperty = new Property(1,
				String.class, "fid", false, "FID");
		public final static Property midProperty = new Property(2,
				String.class, "mid", false, "MID");
		public final static Property countProperty = new Property(3,
				int.class, "count", false, "COUNT");
		public final static Property spicytypeProperty = new Property(4,
				int.class, "spicytype", false, "SPICYTYPE");
		public final static Property priceProperty = new Property(5,
				int.class, "price", false, "PRICE");
		public final static Property auntNameProperty = new Property(6,
				String.class, "auntName", false, "AUNT_NAME");
		public final static Property auntAvatorProperty = new Property(7,
				String.class, "auntAvator", false, "AUNT_AVATOR");
		public final static Property foodNameProperty = new Property(8,
				String.class, "foodName", false, "FOOD_NAME");
		/**
		 * Boolean field stored in an INTEGER column.
		 */
		public final static Property isLunchProperty = new Property(9,
				boolean.class, "isLunch", false, "IS_LUNCH");
		/**
		 * The boxed type matches CUR_STOCK, the only nullable column.
		 */
		public final static Property curStockProperty = new Property(10,
				Integer.class, "curStock", false, "CUR_STOCK");
	};

	public TripDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// Only the statement text changes: with ifNotExists true, repeating the call on an
		// existing table does no harm.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Every column but CUR_STOCK is NOT NULL. bindValues also passes the String fields to
		// bindString, which rejects null, so each of them must be set before a write.
		db.execSQL("CREATE TABLE " + constraint + "'TRIP' ("
				+
				"'_id' INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: id
				"'FID' TEXT NOT NULL ," + // 1: fid
				"'MID' TEXT NOT NULL ," + // 2: mid
				"'COUNT' INTEGER NOT NULL ," + // 3: count
				"'SPICYTYPE' INTEGER NOT NULL ," + // 4: spicytype
				"'PRICE' INTEGER NOT NULL ," + // 5: price
				"'AUNT_NAME' TEXT NOT NULL ," + // 6: auntName
				"'AUNT_AVATOR' TEXT NOT NULL ," + // 7: auntAvator
				"'FOOD_NAME' TEXT NOT NULL ," + // 8: foodName
				"'IS_LUNCH' INTEGER NOT NULL ," + // 9: isLunch
				"'CUR_STOCK' INTEGER);"); // 10: curStock
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists true the drop also runs on a database that lacks the table, as
		// UpgradeOpenHelper uses it.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TRIP'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, Trip entity) {
		// The statement is reused, so it is cleared first. When curStock is null below, index 11
		// stays unbound and so is NULL instead of holding the previous entity's value.
		stmt.clearBindings();
		// The primitive id is always bound, so the row key is the entity's id value and not one
		// chosen by SQLite. Two entities with the same id collide on the PRIMARY KEY.
		stmt.bindLong(1, entity.getId());
		stmt.bindString(2, entity.getFid());
		stmt.bindString(3, entity.getMid());
		stmt.bindLong(4, entity.getCount());
		stmt.bindLong(5, entity.getSpicytype());
		stmt.bindLong(6, entity.getPrice());
		stmt.bindString(7, entity.getAuntName());
		stmt.bindString(8, entity.getAuntAvator());
		stmt.bindString(9, entity.getFoodName());
		// Stored as 1 for true and 0 for false; both readers treat any non-zero value as true.
		stmt.bindLong(10, entity.getIsLunch() ? 1l : 0l);

		Integer curStock = entity.getCurStock();
		if (curStock != null) {
			stmt.bindLong(11, curStock);
		}
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is the cursor column where this entity's columns begin, 0 for a plain TRIP query.
		return cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public Trip readEntity(Cursor cursor, int offset) {
		// Column offset+i feeds constructor argument i, so this list must follow the table's
		// column order. The isNull check keeps a NULL CUR_STOCK as null.
		Trip entity = new Trip(
				cursor.getLong(offset + 0), // id
				cursor.getString(offset + 1), // fid
				cursor.getString(offset + 2), // mid
				cursor.getInt(offset + 3), // count
				cursor.getInt(offset + 4), // spicytype
				cursor.getInt(offset + 5), // price
				cursor.getString(offset + 6), // auntName
				cursor.getString(offset + 7), // auntAvator
				cursor.getString(offset + 8), // foodName
				cursor.getShort(offset + 9) != 0, // isLunch
				cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // curStock
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, Trip entity, int offset) {
		// Refills an existing Trip in place, using the same column indices as the
		// constructor-based readEntity.
		entity.setId(cursor.getLong(offset + 0));
		entity.setFid(cursor.getString(offset + 1));
		entity.setMid(cursor.getString(offset + 2));
		entity.setCount(cursor.getInt(offset + 3));
		entity.setSpicytype(cursor.getInt(offset + 4));
		entity.setPrice(cursor.getInt(offset + 5));
		entity.setAuntName(cursor.getString(offset + 6));
		entity.setAuntAvator(cursor.getString(offset + 7));
		entity.setFoodName(cursor.getString(offset + 8));
		entity.setIsLunch(cursor.getShort(offset + 9) != 0);
		entity.setCurStock(cursor.isNull(offset + 10) ? null : cursor
				.getInt(offset + 10));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(Trip entity, long rowId) {
		// Copies the row id that SQLite reports into the entity, so later updates and deletes can
		// find the row.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(Trip entity) {
		// A null entity has no key; any other entity yields its id boxed, including 0.
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		// true tells AbstractDao that Trip objects may be updated in place.
		return true;
	}

}
