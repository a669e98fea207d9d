package app.provider;

import android.content.SharedPreferences;

/**
 * The settings store under the name the billing code gives it. AppSettings is its one
 * implementation; these statics reach the default preferences that AppSettings keeps.
 */
public abstract class PreferenceStorage {
    public static SharedPreferences getPreferences() {
        return AppSettings.getPreferences();
    }

    public static String readString(String key, String defaultValue) {
        return AppSettings.readString(key, defaultValue);
    }

    public static void writeString(String key, String value) {
        AppSettings.writeString(key, value);
    }

    public static long readLong(String key, long defaultValue) {
        return AppSettings.readLong(key, defaultValue);
    }
}
