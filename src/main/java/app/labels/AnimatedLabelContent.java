/*
 * Content lambda for an AnimatedVisibility scope. It checks that the receiver is not null, then
 * calls i1_2.a once with the shared j1_2 state and two slots. The first slot is a
 * ComposeSlotContent over state.state with kind 1. The second is a SwipeLabelContent built from
 * the header, label and change flags.
 */
package app.labels;

import Q.i1_2;
import Q.j1_2;
import app.premium.ComposeSlotContent;
import g7.Unit;
import storage.ColorEditorState;
import t7.Function3;

public final class AnimatedLabelContent implements Function3 {
    public final j1_2 state;
    public final b0.a_2 header;
    public final ColorEditorState label;
    public final int changed;

    public AnimatedLabelContent(j1_2 state, b0.a_2 header, ColorEditorState label, int changed) {
        this.state = state;
        this.header = header;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        x.h AnimatedVisibility = (x.h) obj;
        T.p_2 composer = (T.p_2) obj2;
        ((Number) obj3).intValue();
        u7.Intrinsics.e(AnimatedVisibility, "$this$AnimatedVisibility");
        // Each slot is wrapped through b0.f_2.b with its own integer key. null, false and false
        // fill the positions between the two slots, and a fixed flag mask ends the call.
        i1_2.a(this.state, b0.f_2.b(-795741342, new ComposeSlotContent(this.state.state, 1), composer), null, false, false, b0.f_2.b(1936221863, new SwipeLabelContent(this.header, this.label, this.changed), composer), composer, 1600560);
        return Unit.a;
    }
}
