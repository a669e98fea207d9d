/*
 * Re-runs UiHelpers.colorEditor with the captured modifier, label, color list, two callbacks and
 * dismiss action, passing the composer and flags derived from changed. A later call therefore
 * repeats the same editor call.
 */
package app.labels;

import app.kml.xml.UiHelpers;
import g7.Unit;
import java.util.List;
import storage.ColorEditorState;
import t7.Function0;
import t7.Function1;
import t7.Function2;

public final class LabelEditorContent implements Function2 {
    public final f0.p_2 modifier;
    public final ColorEditorState label;
    public final List items;
    public final Function1 onSelectColor;
    public final Function1 onRename;
    public final Function0 onDismiss;
    public final int changed;

    public LabelEditorContent(f0.p_2 modifier, ColorEditorState label, List items, Function1 onSelectColor, Function1 onRename, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.onSelectColor = onSelectColor;
        this.onRename = onRename;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before T.d_2.V; for example, changed 0 becomes 1 and changed 4
        // becomes 5.
        int flags = T.d_2.V(this.changed | 1);
        UiHelpers.colorEditor(this.modifier, this.label, this.items, this.onSelectColor, this.onRename, this.onDismiss, composer, flags);
        return Unit.a;
    }
}
