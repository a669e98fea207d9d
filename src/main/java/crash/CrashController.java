package crash;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.UUID;

/**
 * The crash-reporting controller (the role of Crashlytics' controller): the open session, its
 * event recorder, the custom keys and the uncaught-exception handler.
 */
public final class CrashController {
    public final Context context;
    public final ExceptionHandler exceptionHandler = new ExceptionHandler();
    public final sessions.SessionRecorder sessionRecorder;
    public final Metadata metadata;
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public CrashController(Context context, java.util.function.Supplier<FirebaseCrashlytics> crashlytics) {
        this.context = context;
        this.sessionRecorder = new sessions.SessionRecorder(crashlytics);
        this.metadata = new Metadata(new keys.KeyValueStore(crashlytics));
    }

    public String getCurrentSessionId() {
        return sessionId;
    }

    /** Sets a boolean state key (e.g. whether a crash happened in the last run). */
    public void setState(String key, Boolean value) {
        ((keys.KeyValueStore) metadata.customKeys).put(key, String.valueOf(value));
    }

    public static final class Metadata {
        public final Object customKeys;

        Metadata(keys.KeyValueStore customKeys) {
            this.customKeys = customKeys;
        }
    }
}
