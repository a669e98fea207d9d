package pairs;

/** kotlin.Pair (a to b) as mapOf takes it. */
public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
