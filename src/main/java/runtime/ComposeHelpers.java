package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime helpers for code holding a {@link Composer}: changedFlags =
 * updateChangedFlags, collectAsState = StateFlow.collectAsState(), launchedEffect =
 * LaunchedEffect(key, block), set = Updater.set on the current node.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The flow's value as a state that recomposes its readers when the flow changes. */
    @SuppressWarnings("unchecked")
    public static MutableState collectAsState(Object flow, Composer composer) {
        final androidx.compose.runtime.State<Object> state = SnapshotStateKt.collectAsState((StateFlow<Object>) flow,
                EmptyCoroutineContext.INSTANCE, SnapshotStateKt.structuralEqualityPolicy(), composer.c, 0, 0);
        return new MutableState() {
            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }

    /** Runs block in a coroutine while key stays the same; a new key restarts it. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.c, 0);
    }

    /** set under the name the coordinates list uses. */
    public static void update(Composer composer, Object value, Object setter) {
        set(composer, value, setter);
    }

    /** Writes value into the current node through setter when inserting or when it differs from the last one. */
    @SuppressWarnings("unchecked")
    public static void set(Composer composer, Object value, Object setter) {
        Object actual = value instanceof CompositionSnapshot ? ((CompositionSnapshot) value).map : value;
        if (actual instanceof f0.p_2) {
            actual = ((f0.p_2) actual).modifier;
        } else if (actual instanceof layout.ColumnPolicy) {
            actual = ((layout.ColumnPolicy) actual).policy;
        }
        androidx.compose.runtime.Composer c = composer.c;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), actual)) {
            c.updateRememberedValue(actual);
            c.apply(actual, (Function2<Object, Object, kotlin.Unit>) setter);
        }
    }
}
