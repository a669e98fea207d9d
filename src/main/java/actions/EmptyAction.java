package actions;

/** An action that does nothing (a button without an action). */
public final class EmptyAction implements functions.Action {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
