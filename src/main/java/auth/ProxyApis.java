package auth;

import clients.ClientBuilder;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth.zzbt;

public abstract class ProxyApis {
    public static final i_2 PROXY_API;

    static {
        h proxyKey = new h();
        ClientBuilder proxyBuilder = new ClientBuilder(3);
        // Assigned during class initialisation, so it is ready for any class that reads it.
        PROXY_API = new i_2("Auth.PROXY_API", proxyBuilder, proxyKey);
        new zzbt();
    }
}
