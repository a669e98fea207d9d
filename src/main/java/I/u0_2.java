package I;

import android.view.KeyEvent;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * compose foundation's TextFieldKeyInput: what a text field needs to turn hardware keys into edits.
 * a = the field's layout source, c = its value, d = editable, f = the prepared-selection state,
 * g = the offset mapping, h = the undo manager (or null), i = the dead-key combiner, j = the key
 * mapping (a key event to a command number, 0 for none), k = onValueChange.
 */
public final class u0_2 {
    /** The field's state, as far as its last layout (d). */
    public interface LayoutSource {
        F0_2 d();
    }

    /** The key mapping: a(event) is the command number (KeyCommand ordinal + 1), or 0. */
    public interface KeyMapping {
        int a(KeyEvent event);
    }

    public final LayoutSource a;
    public final T0.w_2 c;
    public final boolean d;
    public final M.S_2 f;
    public final T0.q_2 g;
    public final N0_2 h;
    public final P_2 i;
    public final KeyMapping j;
    public final Function1 k;

    public u0_2(LayoutSource a, T0.w_2 c, boolean d, M.S_2 f, T0.q_2 g, N0_2 h, P_2 i, KeyMapping j, Function1 k) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /**
     * Applies edit commands (T0.a_2 commits or library EditCommands) to the field's value and
     * passes the result to onValueChange.
     */
    public void a(List commands) {
        List<EditCommand> edits = new ArrayList<>();
        for (Object command : commands) {
            edits.add(command instanceof T0.a_2 ? ((T0.a_2) command).command : (EditCommand) command);
        }
        EditProcessor processor = new EditProcessor();
        processor.reset(c.value, null);
        TextFieldValue result = processor.apply(edits);
        k.invoke(new T0.w_2(result));
    }
}
