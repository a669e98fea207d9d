package appcheck;

import android.content.Context;

/** Where the App Check token is kept: the shared preferences of the app (made on first use). */
public final class TokenStorage {
    public static final Logger LOGGER = new Logger("FirebaseAppCheck");

    public final components.LazyValue preferences;

    public TokenStorage(Context context, String persistenceKey) {
        this.preferences = new components.LazyValue(() -> context.getSharedPreferences(
                "com.google.firebase.appcheck.store." + persistenceKey, Context.MODE_PRIVATE));
    }

    public static final class Logger {
        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }
    }
}
