/*
 * Wraps WorkManager's implementation together with wrappers of its database and task executor,
 * which the constructor builds once. workSpecDao goes from the database wrapper to a DAO wrapper
 * tied to the same database.
 */
package workmanager;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

import executors.TaskExecutor;
import persistence.Database;
import workspec.WorkSpecDao;

/** androidx.work's WorkManagerImpl under an invented name: its database and task executor. */
public final class WorkManagerHelper {
    public final WorkManagerImpl impl;
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkManagerHelper(WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = new WorkDatabase(impl.getWorkDatabase());
        this.taskExecutor = new TaskExecutor(impl.getWorkTaskExecutor());
    }

    /** The process's WorkManager; it must have been initialised, as WorkManagerImpl requires. */
    public static WorkManagerHelper getInstance(Context context) {
        // Builds a new wrapper on each call around the process-wide WorkManagerImpl instance.
        return new WorkManagerHelper(WorkManagerImpl.getInstance(context));
    }

    /** androidx.work's WorkDatabase. */
    public static final class WorkDatabase {
        public final androidx.work.impl.WorkDatabase database;

        public WorkDatabase(androidx.work.impl.WorkDatabase database) {
            this.database = database;
        }

        public WorkSpecDao workSpecDao() {
            // Returns a new wrapper on every call, pairing the DAO with a Database over the same
            // WorkDatabase.
            return new WorkSpecDao(database.workSpecDao(), new Database(database));
        }
    }
}
