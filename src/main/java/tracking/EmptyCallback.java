package tracking;

/** A callback of one argument that does nothing (the default of an omitted click callback). */
public final class EmptyCallback implements functions.Consumer {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
