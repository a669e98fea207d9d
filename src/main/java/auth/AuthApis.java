package auth;

import clients.ClientBuilder;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth_api.zbl;

public abstract class AuthApis {
    public static final i_2 CREDENTIALS_API;
    public static final i_2 GOOGLE_SIGN_IN_API;

    static {
        // Each API gets its own key instance, so the two APIs never share a key.
        h credentialsKey = new h();
        h signInKey = new h();
        ClientBuilder credentialsBuilder = new ClientBuilder(1);
        ClientBuilder signInBuilder = new ClientBuilder(2);
        // Reading this field makes sure the proxy API is set up first.
        i_2 proxyApi = ProxyApis.PROXY_API;
        // Built after the proxy API is read, so the proxy API always exists first.
        CREDENTIALS_API = new i_2("Auth.CREDENTIALS_API", credentialsBuilder, credentialsKey);
        GOOGLE_SIGN_IN_API = new i_2("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
        new zbl();
    }

}
