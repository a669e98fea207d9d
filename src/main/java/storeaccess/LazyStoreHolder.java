package storeaccess;

import kotlin.Lazy;

import storage.StoreProvider;

/** Holds a store that is made on first use, and the provider it may come from. */
public final class LazyStoreHolder {
    public final Lazy store;
    public final StoreProvider provider;

    public LazyStoreHolder(Lazy store, StoreProvider provider) {
        this.store = store;
        this.provider = provider;
    }
}
