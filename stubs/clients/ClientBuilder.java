// Stand-in for play-services-auth's client builders (the credentials, Google Sign-In and auth-proxy API
// builders, merged under one name with a kind), which are not served. The builder exists so the APIs
// in auth/ can be declared; it builds no client: AbstractClientBuilder's buildClient refuses, as
// there is no Google Play services auth client here.
package clients;

import com.google.android.gms.common.api.Api;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    /** 1 credentials, 2 Google Sign-In, 3 auth proxy. */
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
