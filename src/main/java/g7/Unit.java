package g7;

/** kotlin.Unit under an invented name: {@code a} is the one Unit instance. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
