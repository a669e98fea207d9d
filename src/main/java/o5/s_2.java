package o5;

/** Shrunk Compose updater helper: k = Updater.set of the composite key hash on the current node. */
public final class s_2 {
    private s_2() {
    }

    public static void k(int hash, T.p_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer c = composer.c;
        Integer key = Integer.valueOf(hash);
        if (c.getInserting() || !key.equals(c.rememberedValue())) {
            c.updateRememberedValue(key);
            c.apply(Integer.valueOf(value), setter);
        }
    }
}
