package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A marker of the shrunk runtime: the empty-slot marker ({@link ComposerEmpty#a}, no policy) and
 * f, the structural-equality mutation policy of mutable states.
 */
public final class SnapshotMarker {
    public static final SnapshotMarker f = new SnapshotMarker(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy policy;

    SnapshotMarker(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    @Override
    public String toString() {
        return policy == null ? "Empty" : policy.toString();
    }

    /** The structural-equality policy marker ({@link #f}) under another shrunk name. */
    public static final SnapshotMarker INSTANCE = f;
}
