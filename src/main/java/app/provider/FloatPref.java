package app.provider;

public final class FloatPref extends PrefDelegate {
    public float cachedValue;

    public FloatPref(Object defaultValue, String key) {
        super(defaultValue, key);
    }

    @Override
    public final Object loadValue() {
        try {
            String prefKey = key;
            float fallback = ((Number) defaultValue).floatValue();
            return AppSettings.getPreferences().getFloat(prefKey, fallback);
        } catch (ClassCastException e) {
            // The stored value is not a float: read it as an int and store it again as a float.
            int old = AppSettings.readInt(0, key);
            String prefKey = key;
            if (AppSettings.getPreferences().contains(prefKey)) {
                // The old entry is removed first so the key can be rewritten with the new type.
                AppSettings.getPreferences().edit().remove(prefKey).apply();
            }

            // Once rewritten as a float, later loads succeed in the try block.
            AppSettings.getPreferences().edit().putFloat(key, (float) old).apply();
            return Float.valueOf((float) old);
        }
    }

    @Override
    public final void storeValue(Object value) {
        float floatValue = ((Number) value).floatValue();
        String prefKey = key;
        AppSettings.getPreferences().edit().putFloat(prefKey, floatValue).apply();
    }

    @Override
    public final void cacheValue(Object value) {
        this.cachedValue = ((Number) value).floatValue();
    }

    @Override
    public final Object currentValue() {
        return Float.valueOf(this.cachedValue);
    }

    /** The setting's current value; the stored value is read on first access, like getValue. */
    public final float toFloat() {
        if (!initialized) {
            markInitialized();
            cacheValue(loadValue());
        }
        return this.cachedValue;
    }
}
