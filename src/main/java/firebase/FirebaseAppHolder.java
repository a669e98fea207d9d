package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Thin adapter over a FirebaseApp, with the field-style names its callers read: app (the
 * application context), options.projectNumber (the GCM sender id), ensureInitialized (throws when
 * the app was deleted) and get (a component of the app).
 */
public final class FirebaseAppHolder {
    public final FirebaseApp firebaseApp;
    public final Context app;
    public final Options options;

    public FirebaseAppHolder(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
        this.app = firebaseApp.getApplicationContext();
        this.options = new Options(firebaseApp.getOptions());
    }

    /** Throws IllegalStateException when the FirebaseApp was deleted. */
    public void ensureInitialized() {
        // Every FirebaseApp getter checks that the app was not deleted.
        firebaseApp.getName();
    }

    public Object get(Class<?> type) {
        return firebaseApp.get(type);
    }

    /** The options of the app that callers read. */
    public static final class Options {
        public final FirebaseOptions firebaseOptions;
        public final String projectNumber;

        public Options(FirebaseOptions firebaseOptions) {
            this.firebaseOptions = firebaseOptions;
            this.projectNumber = firebaseOptions.getGcmSenderId();
        }
    }
}
