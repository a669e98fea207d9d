/*
 * Reports a throwable to the Crashlytics instance the supplier gives, or, when it gives none, logs
 * a warning with the type, session, thread and timestamp.
 */
package sessions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Writes crash-report events of a session (non-fatal exceptions go to Crashlytics, else to the log). */
public final class SessionRecorder {
    private final java.util.function.Supplier<FirebaseCrashlytics> crashlytics;

    public SessionRecorder(java.util.function.Supplier<FirebaseCrashlytics> crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void persistEvent(Throwable event, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
        // The supplier is called once for this check and again for the call below; only the
        // throwable reaches Crashlytics.
        if (crashlytics.get() != null) {
            crashlytics.get().recordException(event);
        } else {
            android.util.Log.w("FirebaseCrashlytics", type + " in session " + sessionId + " on " + thread.getName() + " at " + timestampSeconds, event);
        }
    }
}
