package refs;

/** A boolean shared between a lambda and its creator (kotlin Ref.BooleanRef): value. */
public final class BooleanHolder {
    public volatile boolean value;
}
