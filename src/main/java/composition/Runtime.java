package composition;

/** Updater.set on the current node for code holding a runtime.Composer (measure policies unwrapped). */
public final class Runtime {
    private Runtime() {
    }

    public static void set(runtime.Composer composer, Object value, Object setter) {
        Object actual = value;
        if (value instanceof arrange.ColumnPolicy) {
            actual = ((arrange.ColumnPolicy) value).policy;
        } else if (value instanceof arrange.RowPolicy) {
            actual = ((arrange.RowPolicy) value).policy;
        }
        runtime.ComposeHelpers.set(composer, actual, setter);
    }

    /** updateChangedFlags: the changed flags a restart lambda hands back to its composable. */
    public static int updateFlags(int flags) {
        return runtime.ComposeHelpers.changedFlags(flags);
    }

    /**
     * Flow.collectAsState(initial, context): the flow's latest value as a state, initial until
     * the flow gives one; mask bit 2 (or no context) collects in the composition's context.
     */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.State<Object> collectState(Object flow, Object initial, Object context,
            runtime.Composer composer, int changed, int mask) {
        kotlin.coroutines.CoroutineContext collectContext = (mask & 2) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow<Object>) flow, initial,
                collectContext, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), composer.c, 0, 0);
    }
}
