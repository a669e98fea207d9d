package sands.mapCoordinates.android.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.PathDao;

/**
 * The Room database of saved paths (tables PathData and PathLocationData); AppDatabase_Impl
 * supplies its open helper and DAO.
 */
public abstract class AppDatabase extends y2.o_2 {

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

    /** The one "map_coordinates_database" of the process, built on first use. */
    public static final g7.p_2 lazyInstance = w0.c_2.G(() -> android.support.v4.media.session.a_2.j(
            appcontext.AppContextProvider.getContext(), AppDatabase.class, "map_coordinates_database").b());
}
