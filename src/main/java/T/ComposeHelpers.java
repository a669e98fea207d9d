package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/** Runtime helpers: K = mutableStateOf(value, policy), R = Updater.set on the current node. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static MutableState K(Object value, Object policy) {
        Object actual = policy instanceof SnapshotMarker ? ((SnapshotMarker) policy).policy : policy;
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) actual));
    }

    /** Writes value into the node through setter when inserting or when it differs from the last one. */
    @SuppressWarnings("unchecked")
    public static void R(Composer composer, Object value, Object setter) {
        Object actual = value instanceof CompositionSnapshot ? ((CompositionSnapshot) value).map : value;
        androidx.compose.runtime.Composer c = composer.c;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), actual)) {
            c.updateRememberedValue(actual);
            c.apply(actual, (Function2<Object, Object, kotlin.Unit>) setter);
        }
    }

    /** mutableStateOf(value, policy) under its real name; the same as {@link #K}. */
    public static MutableState mutableStateOf(Object value, Object policy) {
        return K(value, policy);
    }
}
