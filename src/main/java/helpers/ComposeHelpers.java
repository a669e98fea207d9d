package helpers;

/** applyKey = Updater's compound key hash write (remember the hash, then apply the setter to the current node). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKey(int hash, runtime.Composer composer, int value, Object setter) {
        ComposeUpdater.updateKeyHash(hash, composer, value, setter);
    }
}
