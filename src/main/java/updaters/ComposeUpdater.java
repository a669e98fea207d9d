package updaters;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Compose's Updater.set for the composite key hash: remembers the hash and applies it to the
 * current node (the caller has checked that it is new).
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    @SuppressWarnings("unchecked")
    public static void updateNode(int value, Composer composer, int key, Object setter) {
        composer.c.updateRememberedValue(Integer.valueOf(value));
        composer.c.apply(Integer.valueOf(key), (Function2<Object, Object, kotlin.Unit>) setter);
    }

    /** updateNode under the names the coordinates list and the label dialog's row use. */
    public static void applyKey(int value, Composer composer, int key, Object setter) {
        updateNode(value, composer, key, setter);
    }

    public static void setInt(int value, Composer composer, int key, Object setter) {
        updateNode(value, composer, key, setter);
    }

    /** updateNode under the name the shop's list content uses. */
    public static void update(int value, Composer composer, int key, Object setter) {
        updateNode(value, composer, key, setter);
    }
}
