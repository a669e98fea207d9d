/*
 * Supplies the database setup for AppDatabase. e wraps an AppDatabaseOpenDelegate and two fixed
 * strings in p_2, then hands a c_2 configuration to config.c to open the store. f, h and i return
 * empty migration, set and per-PathDao lists. d passes the names PathData and PathLocationData.
 * pathDao lazily creates one shared PathDao.
 */
package sands.mapCoordinates.android.room;

import C2.c_2;
import C2.e_2;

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

import y2.b_2;
import y2.k;
import y2.p_2;

public final class AppDatabase_Impl extends AppDatabase {

	public static final int VERSION = 0;

	public volatile PathDao dao;

	@Override
	public final e_2 e(b_2 config) {
		final p_2 _openCallback = new p_2(config, new AppDatabaseOpenDelegate(this), "7012429c68e8228d4b0533e0d28c255c", "83c969f1e9a71a194e8d2435aa6d5c8c");
		Context context = config.a;
		c_2 configuration = new c_2(context, config.b, _openCallback, false, false);
		return config.c.f(configuration);
	}

	@Override
	public final List f(LinkedHashMap autoMigrationSpecs) {
		List migrations = new ArrayList();
		return migrations;
	}

	@Override
	public final Set h() {
		return new HashSet();
	}

	@Override
	public final k d() {

		HashMap hashMap = new HashMap(0);
		HashMap hashMap2 = new HashMap(0);
		return new k(this, hashMap, hashMap2, "PathData", "PathLocationData");
	}

	@Override
	public final Map i() {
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
