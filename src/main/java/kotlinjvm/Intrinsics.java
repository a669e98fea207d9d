package kotlinjvm;

/**
 * kotlin.jvm.internal.Intrinsics under another invented package: the same members as
 * {@link internal.Intrinsics}.
 */
public class Intrinsics extends internal.Intrinsics {
    protected Intrinsics() {
    }
}
