package app.compose;

/**
 * Outlined steps of generated hashCode methods: each adds one field's hash to the running value and
 * multiplies by the factor, as in {@code (result + field.hashCode()) * 31}.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
