package app.labels;

import g7.Unit;
import t7.Function0;
import t7.Function1;

/**
 * Zero-argument action that passes true to the callback for kind 0 and false for any other kind.
 * LabelDropdownBox uses kind 0 for the field click and kind 1 for dismissing the menu.
 */
public final class SetFlagAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SetFlagAction(Function1 consumer, int kind) {
        this.kind = kind;
        callback = consumer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.a;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.a;
    }
}
