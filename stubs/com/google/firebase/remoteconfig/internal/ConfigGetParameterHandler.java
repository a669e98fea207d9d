// Stand-in for Firebase Remote Config
// (com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler), which is not served: reads
// a key from the activated configs, else from the defaults, and tells listeners of activated reads.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    /** No personalization listeners are registered without the SDK. */
    public void callListeners(String key, ConfigContainer container) {
    }

    public static void logParameterValueDoesNotExist(String key, String valueType) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", valueType, key));
    }
}
