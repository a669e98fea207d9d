/*
 * Builds a tracked ComposableLambda for a block under a key through Compose's
 * rememberComposableLambda, so the same key at the same call site gives back the remembered
 * instance.
 */
package composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.Composer;

/** Compose's rememberComposableLambda (tracked) for a {@link Composer} holder. */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.c, 0);
    }
}
