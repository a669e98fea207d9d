package storage;

/**
 * The labels of the app's database; store and labelStore are the same store, source reaches the
 * same LabelEntity statements for the map screen.
 */
public final class LabelRepository {
    public final LabelStore store;
    public final LabelStore labelStore;
    public final app.labels.LabelSource source;

    public LabelRepository(LabelStore store) {
        this.store = store;
        this.labelStore = store;
        this.source = new app.labels.LabelSource(store.queries.labels);
    }
}
