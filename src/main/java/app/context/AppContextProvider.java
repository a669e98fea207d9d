/*
 * Gives static code the application context through two getters with the same result, each asking
 * the application class on every call instead of keeping a copy.
 */
package app.context;

import android.content.Context;

import com.valnevio.playStore.FreePlayStoreApplication;

/** The application context, as held by FreePlayStoreApplication. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return FreePlayStoreApplication.getAppContext();
    }

    public static Context getAppContext() {
        return FreePlayStoreApplication.getAppContext();
    }
}
