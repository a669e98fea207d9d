package app.labels;

import app.support.LabelScreensKt;
import g7.Unit;
import storage.ColorEditorState;
import t7.Function3;

/**
 * Content lambda of a label row's SwipeToDismissBox (RowScope, composer, changed): header, the
 * label's editor row, drawn for label on the surface colour. changed is kept as it was captured.
 */
public final class SwipeLabelContent implements Function3 {
    public final b0.a_2 header;
    public final ColorEditorState label;
    public final int changed;

    public SwipeLabelContent(b0.a_2 header, ColorEditorState label, int changed) {
        this.header = header;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        T.p_2 composer = (T.p_2) obj2;
        ((Number) obj3).intValue();
        LabelScreensKt.SwipeLabelRow(this.header, this.label, composer.c, 0);
        return Unit.a;
    }
}
