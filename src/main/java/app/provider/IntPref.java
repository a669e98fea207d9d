/*
 * Int preference delegate built on AppSettings.readInt and writeInt, so a stored value of another
 * type loads as the default instead of throwing. The primitive cache is boxed again on each
 * currentValue call.
 */
package app.provider;

public final class IntPref extends PrefDelegate {
    public int cachedValue;

    public IntPref(Object defaultValue, String key) {
        super(defaultValue, key);
    }

    @Override
    public final Object loadValue() {
        String prefKey = key;
        int fallback = ((Number) defaultValue).intValue();
        return AppSettings.readInt(fallback, prefKey);
    }

    @Override
    public final void storeValue(Object value) {
        int intValue = ((Number) value).intValue();
        String prefKey = key;
        AppSettings.writeInt(intValue, prefKey);
    }

    @Override
    public final void cacheValue(Object value) {
        this.cachedValue = ((Number) value).intValue();
    }

    @Override
    public final Object currentValue() {
        return Integer.valueOf(this.cachedValue);
    }
}
