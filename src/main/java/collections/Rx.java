package collections;

/** Collection helper: codeToIndex = indexOf over an iterable (the first equal element), or -1. */
public final class Rx {
    private Rx() {
    }

    public static int codeToIndex(Iterable values, Object value) {
        int index = 0;
        for (Object item : values) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(item, value)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
