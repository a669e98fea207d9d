/*
 * Declares the Google Play services Api descriptors for credentials and for Google sign-in, built
 * once when the class is initialised. Each pairs its name with its own ClientBuilder and
 * ClientKey.
 */
package auth;

import clients.ClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.internal.auth_api.zbl;

public abstract class AuthApis {
    public static final Api CREDENTIALS_API;
    public static final Api GOOGLE_SIGN_IN_API;

    static {
        // A fresh key per API, so the two descriptors never share one.
        ClientKey credentialsKey = new ClientKey();
        ClientKey signInKey = new ClientKey();
        ClientBuilder credentialsBuilder = new ClientBuilder(1);
        ClientBuilder signInBuilder = new ClientBuilder(2);
        // Reading this field makes sure the proxy API is set up first.
        Api proxyApi = ProxyApis.PROXY_API;
        CREDENTIALS_API = new Api("Auth.CREDENTIALS_API", credentialsBuilder, credentialsKey);
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
        new zbl();
    }

}
