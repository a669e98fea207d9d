package u7;

/** kotlin.jvm.internal.Ref.BooleanRef under its shrunk name: a is the boolean a lambda may change. */
public final class t_2 {
    public boolean a;
}
