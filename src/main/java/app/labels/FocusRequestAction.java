/*
 * No-argument callback that, when run, casts the held focus state to
 * androidx.compose.ui.focus.b_2, calls a(8, false, true) on it for every kind, and returns the
 * shared unit value g7.A_2.a.
 */
package app.labels;

public final class FocusRequestAction implements t7.a_2 {
    public final int kind;
    public final k0.g_2 focusState;

    public FocusRequestAction(k0.g_2 focusState, int value) {
        this.kind = value;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((androidx.compose.ui.focus.b_2) this.focusState).a(8, false, true);
                break;
            }
            default: {
                ((androidx.compose.ui.focus.b_2) this.focusState).a(8, false, true);
                break;
            }
        }
        return g7.A_2.a;
    }
}
