/*
 * Supplies the database setup for AppDatabase. createOpenHelper wraps an AppDatabaseOpenDelegate
 * and two fixed strings in a RoomOpenHelper, then hands a configuration to the config's factory to
 * open the store. getAutoMigrations, getRequiredAutoMigrationSpecs and getRequiredTypeConverters
 * return empty migration, set and per-PathDao lists. createInvalidationTracker passes the names
 * PathData and PathLocationData.
 * pathDao lazily creates one shared PathDao.
 */
package sands.mapCoordinates.android.room;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.AppDatabaseOpenDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PathDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

	public static final int VERSION = 0;

	public volatile PathDao dao;

	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "7012429c68e8228d4b0533e0d28c255c", "83c969f1e9a71a194e8d2435aa6d5c8c");
		Context context = config.context;
		SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
		return config.sqliteOpenHelperFactory.create(configuration);
	}

	@Override
	public final List getAutoMigrations(Map autoMigrationSpecs) {
		List migrations = new ArrayList();
		return migrations;
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		return new HashSet();
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {

		HashMap hashMap = new HashMap(0);
		HashMap hashMap2 = new HashMap(0);
		return new InvalidationTracker(this, hashMap, hashMap2, "PathData", "PathLocationData");
	}

	@Override
	public final Map getRequiredTypeConverters() {
		HashMap map = new HashMap();
		map.put(PathDao.class, Collections.emptyList());
		return map;
	}

	@Override
	public final PathDao pathDao() {
		PathDao dao1;
		// Double-checked locking: the volatile read lets callers skip the lock once the field is
		// set. The second check inside synchronized stops two racing threads from each creating a
		// PathDao.
		if (this.dao != null) {
			return this.dao;
		} else {
			synchronized (this) {
				if (this.dao == null) {
					this.dao = new PathDao(this);
				}
				dao1 = this.dao;
			}
		}
		return dao1;
	}
}
