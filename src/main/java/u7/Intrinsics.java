package u7;

/** kotlin.jvm.internal.Intrinsics under a second invented name; the members are those of {@link k}. */
public final class Intrinsics extends k {
    private Intrinsics() {
    }
}
