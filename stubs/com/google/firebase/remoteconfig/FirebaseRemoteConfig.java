// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served.
// With no Remote Config backend every key answers the SDK's static default, as the real client does
// before any fetch has been activated.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The SDK's parameter reader (private there; read directly by code that inlines getLong). */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public double getDouble(String key) {
        return DEFAULT_VALUE_FOR_DOUBLE;
    }
}
