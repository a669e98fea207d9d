package appcheck;

/** Holds the App Check token in use and its storage. */
public final class AppCheckManager {
    public final TokenStorage storage;
    public volatile AppCheckToken cachedToken;

    public AppCheckManager(TokenStorage storage) {
        this.storage = storage;
    }
}
