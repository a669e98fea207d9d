package app.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose resource reads as shrunk callers make them. */
public final class SideSheetHelper {
    private SideSheetHelper() {
    }

    /** The string resource id in the current configuration (compose ui stringResource). */
    public static String getStringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The same for callers holding the shop screens' runtime.Composer wrapper. */
    public static String getStringResource(int id, runtime.Composer composer) {
        return getStringResource(id, composer.c);
    }
}
