package context;

import android.content.Context;

/**
 * Holds the application context that asset loading reads (as VTM's AndroidAssets keeps it);
 * init sets it once the application exists.
 */
public final class AppContext {
    public static AppContext instance;

    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    /** Keeps the application context of the given context as the shared instance. */
    public static void init(Context context) {
        instance = new AppContext(context.getApplicationContext());
    }
}
