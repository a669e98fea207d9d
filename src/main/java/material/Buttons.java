package material;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function0;

/**
 * material3 buttons and the snackbar host as ContentLambda calls them (runtime.Composer, changed
 * flags and default mask last; a set mask bit means "default"). sheetContent is the
 * SnackbarHost(hostState) slot of a Scaffold.
 */
public final class Buttons {
    private Buttons() {
    }

    /** Button under a second name: Buttons.button = Components.button. */
    public static void button(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int mask) {
        Components.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, mask);
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void iconButton(Function0<?> onClick, Object modifier, boolean enabled, Object colors, Object content,
            runtime.Composer composer, int changed, int mask) {
        Components.iconButton(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); content gets a RowScope. */
    public static void textButton(Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, runtime.Composer composer, int changed, int mask) {
        Q.x0_2.j(onClick, modifier, enabled, shape, colors, elevation, content, T.p_2.of(composer.c), changed, mask);
    }

    /** SnackbarHost(hostState, modifier, snackbar) with the default modifier and snackbar. */
    public static void sheetContent(SnackbarHostState hostState, Object modifier, Object snackbar, runtime.Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, null, null, composer.c, changed & 0xe, 6);
    }
}
