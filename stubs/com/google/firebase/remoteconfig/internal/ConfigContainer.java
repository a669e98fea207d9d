// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal.ConfigContainer),
// which is not served: one set of configs as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }
}
