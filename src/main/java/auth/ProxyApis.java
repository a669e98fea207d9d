/*
 * Declares the Play services proxy Api descriptor, built once in the static initialiser from its
 * own ClientBuilder and ClientKey.
 */
package auth;

import clients.ClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.internal.auth.zzbt;

public abstract class ProxyApis {
    public static final Api PROXY_API;

    static {
        ClientKey proxyKey = new ClientKey();
        ClientBuilder proxyBuilder = new ClientBuilder(3);
        PROXY_API = new Api("Auth.PROXY_API", proxyBuilder, proxyKey);
        new zzbt();
    }
}
