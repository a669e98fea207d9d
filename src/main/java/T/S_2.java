package T;

/**
 * The class of the composer's empty slot marker ({@link l_2#a}) in the shrunk code; it also holds
 * the structural-equality mutation policy ({@code f}).
 */
public final class S_2 {
    public static final androidx.compose.runtime.SnapshotMutationPolicy f =
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    S_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
