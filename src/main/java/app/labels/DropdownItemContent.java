/*
 * Re-runs AppUtils.ColorPicker with every value captured at construction, plus the composer's c
 * field and freshly derived flags, so a later call repeats the same picker call for the same
 * inputs.
 */
package app.labels;

import app.AppUtils;
import g7.Unit;
import java.util.List;
import t7.Function1;
import t7.Function2;

public final class DropdownItemContent implements Function2 {
    public final f0.p_2 modifier;
    public final List items;
    public final long value;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int changed;

    public DropdownItemContent(f0.p_2 modifier, List items, long value, boolean enabled, Function1 onSelect, Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.value = value;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before T.d_2.V converts them; for example, changed 6
        // becomes 7.
        int flags = T.d_2.V(this.changed | 1);
        // The modifier is passed through f0.p_2.of, and both callbacks are cast to the kotlin.jvm
        // Function1 type the picker call takes.
        AppUtils.ColorPicker(f0.p_2.of(this.modifier), this.items, this.value, this.enabled, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function1) this.onDismiss, composer.c, flags);
        return Unit.a;
    }
}
