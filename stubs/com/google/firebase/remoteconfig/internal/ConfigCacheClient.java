// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal.ConfigCacheClient),
// which is not served: a cache of one config set. With no backend nothing was ever fetched or set,
// so getBlocking() answers null as the real client does for an empty cache.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer cached;

    public ConfigContainer getBlocking() {
        return cached;
    }
}
