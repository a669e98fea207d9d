/*
 * Boolean preference delegate. loadValue reads the key with the boxed default as fallback,
 * storeValue writes with apply(), and the primitive cachedValue holds what PrefDelegate returns
 * after the first load.
 */
package app.provider;

public class BooleanPref extends PrefDelegate {
    /**
     * Reads false until the first load or write fills it.
     */
    public boolean cachedValue;

    public BooleanPref(Object defaultValue, String key) {
        super(defaultValue, key);
    }

    @Override
    public final Object loadValue() {
        String prefKey = key;
        boolean fallback = (Boolean) defaultValue;
        return AppSettings.getPreferences().getBoolean(prefKey, fallback);
    }

    @Override
    public final void storeValue(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        String prefKey = key;
        AppSettings.getPreferences().edit().putBoolean(prefKey, booleanValue).apply();
    }

    @Override
    public final void cacheValue(Object value) {
        this.cachedValue = ((Boolean) value).booleanValue();
    }

    @Override
    public final Object currentValue() {
        return this.cachedValue;
    }
}
