/*
 * Collects what the integrity-token flow needs: the project number as text, a Play Integrity
 * manager for the app, a token fetcher, fresh cache settings and two executors. The first executor
 * is stored as ioExecutor and the second as callbackExecutor. TokenContinuation reads the project
 * number, the manager and the callback executor from this object.
 */
package app.integrity;

import network.TokenFetcher;

import firebase.FirebaseAppHolder;

import appcheck.IntegrityProvider;

import cache.CacheSettings;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;

import java.util.concurrent.Executor;

public final class IntegrityClient implements IntegrityProvider {
    public final Executor callbackExecutor;
    public final String cloudProjectNumber;
    public final CacheSettings cache;
    public final Executor ioExecutor;
    public final TokenFetcher fetcher;
    public final IntegrityManager integrityManager;

    public IntegrityClient(FirebaseAppHolder appHolder, Executor executor, Executor executor2) {
        // ensureInitialized runs before each read of the holder's options and app.
        appHolder.ensureInitialized();
        String sender = appHolder.options.projectNumber;
        appHolder.ensureInitialized();
        IntegrityManager manager = IntegrityManagerFactory.create(appHolder.app);
        TokenFetcher fetcher = new TokenFetcher(appHolder);
        CacheSettings cache = new CacheSettings();
        cache.lastFetch = 0L;
        cache.maxAge = -1L;
        cloudProjectNumber = sender;
        integrityManager = manager;
        this.fetcher = fetcher;
        ioExecutor = executor;
        callbackExecutor = executor2;
        this.cache = cache;
    }
}
