package appcontext;

import android.content.Context;

import com.valnevio.playStore.FreePlayStoreApplication;

/** The application context, as held by FreePlayStoreApplication, and a size-packing helper. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return FreePlayStoreApplication.getAppContext();
    }

    public static Context getAppContext() {
        return FreePlayStoreApplication.getAppContext();
    }

    public static Context appContext() {
        return FreePlayStoreApplication.getAppContext();
    }

    public static Context applicationContext() {
        return FreePlayStoreApplication.getAppContext();
    }

    /** Packs two dimensions into one long: the first in the high 32 bits, the second in the low. */
    public static long intSize(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 0xffffffffL);
    }
}
