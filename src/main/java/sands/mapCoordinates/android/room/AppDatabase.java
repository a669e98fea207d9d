package sands.mapCoordinates.android.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.PathDao;

/**
 * The Room database of saved paths (tables PathData and PathLocationData); AppDatabase_Impl
 * supplies its open helper and DAO.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract PathDao pathDao();

    @Override
    public void clearAllTables() {
        performClear(false, "PathData", "PathLocationData");
    }

    /** Called by the open delegate once the store is open: tracks the tables for invalidation. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
