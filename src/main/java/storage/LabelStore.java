package storage;

import app.db.LabelEntity;
import app.dialog.LabelEntityQueries;
import database.CoordinatesDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The labels of the LabelEntity table: queries (also dao) runs the statements, labels holds the
 * current list (ColorEditorState, in id order) and is read again whenever the table changes.
 */
public final class LabelStore {
    public final LabelEntityQueries queries;
    public final LabelEntityQueries dao;
    public final MutableStateFlow labels;

    public LabelStore(CoordinatesDatabase database) {
        this.queries = new LabelEntityQueries(database);
        this.dao = this.queries;
        this.labels = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        database.addListener(new String[] {"LabelEntity"}, () -> {
            refresh();
            return kotlin.Unit.INSTANCE;
        });
        refresh();
    }

    /** refresh under the name the add-label action calls. */
    public final void notifyChanged() {
        refresh();
    }

    /** Reads the table again into labels. */
    public final void refresh() {
        List<LabelEntity> rows = this.queries.labels.selectAll().executeAsList();
        ArrayList<ColorEditorState> list = new ArrayList<>(rows.size());
        for (LabelEntity row : rows) {
            list.add(new ColorEditorState(row.getId(), row.getName(), row.getColor()));
        }
        this.labels.setValue(list);
    }
}
