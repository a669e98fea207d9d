package crashcore;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash-reporting core behind SsAnalytics (the role of Crashlytics' CrashlyticsCore): log lines
 * are queued on its common worker, stamped with the time since the tracker started, and go to
 * Crashlytics when a Firebase app is set up, else to the Android log. The logs screen shows them
 * from logLines.
 */
public class AnalyticsTracker {
    /**
     * The log lines as the logs screen reads them: the last 99 are kept for each new reader, as the
     * screen empties its text at every 100th line.
     */
    public static final MutableSharedFlow<String> logLines = SharedFlowKt.MutableSharedFlow(99, 0, BufferOverflow.DROP_OLDEST);
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final FirebaseCrashlytics crashlytics;
    /** Added for app/task/DispatchRunnable cases 21-22: the session, its events and custom keys. */
    public final crash.CrashController controller;

    public AnalyticsTracker(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
        this.controller = new crash.CrashController(
                com.valnevio.playStore.FreePlayStoreApplication.appContext, () -> this.crashlytics);
    }

    public void writeToLog(long elapsedMillis, String message) {
        logLines.tryEmit(elapsedMillis + " " + message);
        if (crashlytics != null) {
            crashlytics.log(message);
        } else {
            Log.d("SSAnalytics", elapsedMillis + " " + message);
        }
    }

    /** The single background worker that keeps the log lines in order. */
    public static final class Workers {
        public final ExecutorService commonWorker = Executors.newSingleThreadExecutor();
    }
}
