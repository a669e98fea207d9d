package persistence;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/** androidx.room's RoomDatabase under an invented name, with its invalidation tracker. */
public final class Database {
    public final RoomDatabase database;
    public final Tracker invalidationTracker;

    public Database(RoomDatabase database) {
        this.database = database;
        this.invalidationTracker = new Tracker(database.getInvalidationTracker());
    }

    /** androidx.room's InvalidationTracker. */
    public static final class Tracker {
        public final androidx.room.InvalidationTracker tracker;

        public Tracker(androidx.room.InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        /** LiveData that runs computeFunction again whenever one of tableNames changes. */
        public QueryLiveData createLiveData(String[] tableNames, boolean inTransaction, Callable<?> computeFunction) {
            LiveData<Object> tracked = tracker.createLiveData(tableNames, inTransaction, (Callable<Object>) computeFunction);
            return new QueryLiveData(tracked);
        }
    }
}
