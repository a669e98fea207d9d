/*
 * String preference delegate that loads with AppSettings.readString, which falls back to the
 * default when nothing is stored, and writes with writeString. In a plain StringPref, cachedValue
 * stays null until the first read or write unless its creator seeds it, as AppSettings does for
 * currentLocation.
 */
package app.provider;

import internal.Intrinsics;

public class StringPref extends PrefDelegate {
    public String cachedValue;

    public StringPref(Object defaultValue, String key) {
        super(defaultValue, key);
    }

    @Override
    public final Object loadValue() {
        String prefKey = key;
        String fallback = (String) defaultValue;
        return AppSettings.readString(prefKey, fallback);
    }

    @Override
    public final void storeValue(Object value) {

        String stringValue = (String) value;
        Intrinsics.e(stringValue, "value");
        String prefKey = key;

        AppSettings.writeString(prefKey, stringValue);
    }

    @Override
    public final void cacheValue(Object value) {
        String stringValue = (String) value;
        Intrinsics.e(stringValue, "<set-?>");

        this.cachedValue = stringValue;
    }

    @Override
    public final Object currentValue() {
        return this.cachedValue;
    }

}
