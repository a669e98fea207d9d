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
}
