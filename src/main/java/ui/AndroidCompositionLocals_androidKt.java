/*
 * Caches two of the platform's composition-local keys in static fields set once at class load, so
 * code reading the current configuration or context uses the same keys the Android host provides
 * values for.
 */
package ui;

/**
 * androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under R8's field names:
 * a = LocalConfiguration, b = LocalContext.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> a =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals_androidKt() {
    }
}
