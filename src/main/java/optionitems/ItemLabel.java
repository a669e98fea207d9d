package optionitems;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * An option button's content (RowScope.() -> Unit, as compose invokes it): the label as material3
 * Text in textColor (a packed colour value). Kind 0 is the selected option, 1 the others; both
 * show the label the same way.
 */
public final class ItemLabel implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final String label;
    public final long textColor;
    public final int kind;

    public ItemLabel(String label, long textColor, int kind) {
        this.label = label;
        this.textColor = textColor;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default mask: everything but text, color and style takes material3's default.
            material.Button2.text(label, null, textColor, 0L, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 4090);
        }
        return kotlin.Unit.INSTANCE;
    }
}
