/*
 * Reads a string resource inside composition, through the context the composer supplies.
 */
package texts;

/** stringResource(id): the string of the current context's resources. */
public final class Strings {
    private Strings() {
    }

    public static String get(int id, runtime.Composer composer) {
        // The configuration is consumed but unused, tying the lookup to configuration changes such
        // as a locale switch.
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(id);
    }
}
