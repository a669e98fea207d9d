package Ja;

import kotlin.coroutines.CoroutineContext;

/** Shrunk kotlinx.coroutines helpers: b0(a, b) = CoroutineContext.plus (a + b). */
public final class a_2 {
    private a_2() {
    }

    public static CoroutineContext b0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * osmdroid's Configuration.getInstance(): the settings of the OpenStreetMap map, installed as a
     * b_2 on first use.
     */
    public static b_2 T() {
        org.osmdroid.config.IConfigurationProvider provider = org.osmdroid.config.Configuration.getInstance();
        if (!(provider instanceof b_2)) {
            provider = new b_2();
            org.osmdroid.config.Configuration.setConfigurationProvider(provider);
        }
        return (b_2) provider;
    }
}
