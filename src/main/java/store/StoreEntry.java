package store;

/** One entry of a keyed store. */
public interface StoreEntry {
}
