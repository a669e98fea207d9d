package app.provider;

import android.content.Context;

import com.valnevio.playStore.FreePlayStoreApplication;

/** The application context, as held by FreePlayStoreApplication. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context appContext() {
        return FreePlayStoreApplication.getAppContext();
    }
}
