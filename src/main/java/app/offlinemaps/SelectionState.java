package app.offlinemaps;

/**
 * The ticks of the offline-maps screen as the confirm dialog's OK (DialogClickListener 1) reads
 * them, through OfflineMapsPreferencesFragment.getSelectionHolder().downloads: nodes are the maps
 * to download and removals the maps to delete, both views of the screen's ItemList.
 */
public final class SelectionState {
    public final NodeMap nodes;
    public final NodeMap removals;

    public SelectionState(ItemList store) {
        this.nodes = new NodeMap(store.toDownload);
        this.removals = new NodeMap(store.toDelete);
    }
}
