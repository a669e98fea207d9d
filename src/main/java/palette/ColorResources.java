/*
 * Reads the Context from the composition's LocalContext, resolves the colour resource through
 * ContextCompat and packs the ARGB int into a Compose colour.
 */
package palette;

/** colorResource(id) as a packed Compose colour value. */
public final class ColorResources {
    private ColorResources() {
    }

    public static long get(int id, runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return graphics.ColorInts.fromArgb(androidx.core.content.ContextCompat.getColor(context, id));
    }
}
