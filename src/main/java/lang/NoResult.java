package lang;

/** kotlin.Unit under an invented name: {@code VALUE} is the one Unit instance. */
public final class NoResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
