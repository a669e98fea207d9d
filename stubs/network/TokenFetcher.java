/*
 * Stand-in for firebase-appcheck's NetworkClient (the App Check token exchange with Google's
 * backend), which is not served. With no backend to reach it answers as the real client does
 * without a network: the exchange fails with an IOException.
 */
package network;

import firebase.FirebaseAppHolder;

import java.io.IOException;

import token.TokenWrapper;

public final class TokenFetcher {
    public final FirebaseAppHolder appHolder;

    public TokenFetcher(FirebaseAppHolder appHolder) {
        this.appHolder = appHolder;
    }

    /** Exchanges an attestation token for an App Check token; here always without a network. */
    public Object exchange(TokenWrapper token) throws IOException {
        throw new IOException("App Check token exchange needs the network, which is not available");
    }
}
