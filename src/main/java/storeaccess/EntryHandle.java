package storeaccess;

import store.StoreEntry;

/** A handle on one opened store entry. */
public final class EntryHandle {
    public final StoreEntry entry;

    public EntryHandle(StoreEntry entry) {
        this.entry = entry;
    }
}
