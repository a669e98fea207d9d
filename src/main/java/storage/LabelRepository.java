package storage;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import label.LabelData;

/**
 * The labels of the app's database; store and labelStore are the same store, source reaches the
 * same LabelEntity statements for the map screen.
 */
public final class LabelRepository {
    public final LabelStore store;
    public final LabelStore labelStore;
    public final app.labels.LabelSource source;
    /** The store's labels as the edit dialog lists them, read again whenever the table changes. */
    public final StateFlow<List<LabelData>> labels;

    public LabelRepository(LabelStore store) {
        this.store = store;
        this.labelStore = store;
        this.source = new app.labels.LabelSource(store.queries.labels);
        MutableStateFlow<List<LabelData>> labelData = StateFlowKt.MutableStateFlow(toLabelData(store.labels.getValue()));
        this.labels = labelData;
        // Registered after the store's own listener, so the store has refreshed when this runs.
        store.queries.driver.addListener(new String[] {"LabelEntity"}, () -> {
            labelData.setValue(toLabelData(store.labels.getValue()));
            return kotlin.Unit.INSTANCE;
        });
    }

    private static List<LabelData> toLabelData(Object states) {
        ArrayList<LabelData> list = new ArrayList<>();
        for (Object state : (List<?>) states) {
            data.ItemState item = (data.ItemState) state;
            list.add(new LabelData(item.id, item.name, item.color));
        }
        return list;
    }
}
