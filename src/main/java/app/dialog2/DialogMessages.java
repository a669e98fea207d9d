/*
 * Provides two composable text bodies, chosen by kind. Kind 0 shows the prompt string resource,
 * and any other kind shows the message string styled with the surface color. Both skip drawing
 * when the composer reports no changed inputs. The two shared instances are created once at class
 * load, for DialogComposables to wrap.
 */
package app.dialog2;

import app.R;
import app.measure.SideSheetHelper;

import graphics.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Button2;

import androidx.compose.runtime.Composer;

import typography.TextStyle;

public final class DialogMessages implements Function2 {

    static {
        titleText = new DialogMessages(0);

        messageText = new DialogMessages(1);
    }

    public DialogMessages(int i) {
        kind = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Low bits of 2 together with a skipping composer mean nothing changed, so the
                // previously drawn text is kept.
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Button2.text(SideSheetHelper.getStringResource(R.string.prompt, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Unlike kind 0, this call passes a TextStyle carrying the surface color, so
                    // the message text is drawn in that color.
                    Button2.text(SideSheetHelper.getStringResource(R.string.message, composer1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(ColorPalette.surface, 0L, null, 0L, 0, 0L, 16777214), composer1, 0, 1572864, 65534);
                }
                return Unit.INSTANCE;
        }
    }

    public static final DialogMessages titleText;
    public static final DialogMessages messageText;

    public final int kind;
}
