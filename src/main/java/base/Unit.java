package base;

/** kotlin.Unit under an invented package: {@code INSTANCE} is the one Unit instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
