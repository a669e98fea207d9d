package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The class of the empty-slot marker ({@link ComposerEmpty#a}); f is the structural-equality
 * mutation policy of mutable states.
 */
public final class SnapshotMarker {
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();

    @Override
    public String toString() {
        return "Empty";
    }
}
