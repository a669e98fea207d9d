package app.analytics;

/**
 * The element transform of a joinToString (kinds 24 and 25 of an R8 merged lambda class, used by
 * ProductKeys.joinCodes and joinArray): each element as its string.
 */
public final class ValueFormatter extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ValueFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 24:
            case 25:
                return String.valueOf(value);
            default:
                throw new IllegalStateException("Unknown ValueFormatter kind " + kind);
        }
    }
}
