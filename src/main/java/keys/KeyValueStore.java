package keys;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The custom keys of crash reports (Crashlytics setCustomKey; the Android log when Crashlytics is off). */
public final class KeyValueStore {
    private final java.util.function.Supplier<FirebaseCrashlytics> crashlytics;

    public KeyValueStore(java.util.function.Supplier<FirebaseCrashlytics> crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        if (crashlytics.get() != null) {
            crashlytics.get().setCustomKey(key, value);
        } else {
            android.util.Log.d("FirebaseCrashlytics", "key " + key + " = " + value);
        }
    }
}
