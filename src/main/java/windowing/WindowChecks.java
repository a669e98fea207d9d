package windowing;

/** kotlin.collections.SlidingWindowKt's argument check under an invented name. */
public final class WindowChecks {
    private WindowChecks() {
    }

    public static void checkWindowSizeStep(int size, int step) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step);
    }
}
