package g7;

/** kotlin.Unit under its shrunk name: {@code a} is the one Unit instance. */
public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
