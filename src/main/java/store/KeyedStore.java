package store;

/** A store whose entries are opened by key. */
public interface KeyedStore {
    StoreEntry open(String key);
}
