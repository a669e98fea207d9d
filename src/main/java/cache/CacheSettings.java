package cache;

/**
 * Bookkeeping of the last token fetch: lastFetch is its time in milliseconds (0: none yet) and
 * maxAge how long its token stays valid (-1: unknown).
 */
public final class CacheSettings {
    public long lastFetch;
    public long maxAge;
}
