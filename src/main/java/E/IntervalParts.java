package E;

/** The parts of a LazyList interval (A1.q_2) for E.f_2: its key, content-type and item lambdas. */
public final class IntervalParts {
    private IntervalParts() {
    }

    public static Object key(Object interval) {
        return ((A1.q_2) interval).b;
    }

    public static Object type(Object interval) {
        return ((A1.q_2) interval).c;
    }

    public static Object item(Object interval) {
        return ((A1.q_2) interval).d;
    }
}
