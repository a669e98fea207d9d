package storage;

import store.KeyedStore;

/** Supplies a keyed store; null when it has none. */
public interface StoreProvider {
    KeyedStore getStore();
}
