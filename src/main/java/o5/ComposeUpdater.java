package o5;

/**
 * Thin adapter: outlined string-building helper that callers reach through o5.ComposeUpdater.
 */
public final class ComposeUpdater {

    private ComposeUpdater() {
    }

    /** Appends value and suffix to sb and returns the built string. */
    public static String appendAndClose(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Added for app/kml/xml/UiHelpers: Updater.set of the composite key hash on the current node. */
    public static void k(int hash, T.Composer composer, int value, E0.ComposeLambda setter) {
        androidx.compose.runtime.Composer c = composer.c;
        Integer key = Integer.valueOf(hash);
        if (c.getInserting() || !key.equals(c.rememberedValue())) {
            c.updateRememberedValue(key);
            c.apply(Integer.valueOf(value), setter);
        }
    }
}
