package storage;

/** The labels of the app's database; store and labelStore are the same store. */
public final class LabelRepository {
    public final LabelStore store;
    public final LabelStore labelStore;

    public LabelRepository(LabelStore store) {
        this.store = store;
        this.labelStore = store;
    }
}
