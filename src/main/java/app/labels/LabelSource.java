package app.labels;

import app.db.LabelQueries;

/** The label table as the map screen reads it: queries runs the LabelEntity statements. */
public final class LabelSource {
    public final LabelQueries queries;

    public LabelSource(LabelQueries queries) {
        this.queries = queries;
    }
}
