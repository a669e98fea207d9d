package helpers;

/**
 * Helpers of composed nodes: concat = builder + a + b; updateKeyHash = Updater's compound key
 * hash write (remember the hash, then apply the setter to the current node).
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        composer.c.updateRememberedValue(hash);
        composer.c.apply(value, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) setter);
    }
}
