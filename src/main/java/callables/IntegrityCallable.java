package callables;

import app.integrity.IntegrityClient;

import java.util.concurrent.Callable;

import token.TokenWrapper;

/**
 * Exchanges an attestation token for an App Check token through the client's fetcher (kind 1:
 * a Play Integrity token), on the executor the caller runs it on.
 */
public final class IntegrityCallable implements Callable {
    public final int kind;
    public final IntegrityClient client;
    public final TokenWrapper token;

    public IntegrityCallable(int kind, IntegrityClient client, TokenWrapper token) {
        this.kind = kind;
        this.client = client;
        this.token = token;
    }

    @Override
    public final Object call() throws Exception {
        return client.fetcher.exchange(token);
    }
}
