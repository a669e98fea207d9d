package screens;

import runtime.Composer;
import runtime.RecomposeScope;

/**
 * A screen showing one text: show(text) draws it as a material3 Text with the default style; its
 * restart lambda is ActionLambda kind 2 over the text.
 */
public final class TextScreen {
    private TextScreen() {
    }

    public static void show(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1873024562);
        int update = changed;
        if ((changed & 6) == 0) {
            update |= composer.changed(text) ? 4 : 2;
        }
        if ((update & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            material.Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, update & 0xe, 0, 131070);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new app.premium.ActionLambda(changed, 2, text);
        }
    }
}
