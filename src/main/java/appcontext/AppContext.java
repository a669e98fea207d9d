package appcontext;

import android.content.Context;

import com.valnevio.playStore.FreePlayStoreApplication;

/** The application context, as held by FreePlayStoreApplication. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return FreePlayStoreApplication.getAppContext();
    }
}
