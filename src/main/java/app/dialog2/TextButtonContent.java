/*
 * Supplies the label content for two text buttons, chosen by kind: kind 0 shows the platform's OK
 * string and any other kind the platform's Cancel string. Each instance is a three-argument body
 * that takes the button's row scope, the composer and the change flags. The two shared instances
 * are built at class load and wrapped by DialogComposables.
 */
package app.dialog2;

import app.measure.SideSheetHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.Button2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

public final class TextButtonContent implements Function3 {

    static {
        okButton = new TextButtonContent(0);

        cancelButton = new TextButtonContent(1);
    }

    public TextButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                // A null row scope fails this check, and the exception names the receiver.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Mask 0x11 tests bits 4 and 0, and a result of 16 means bit 4 is set and bit 0 is
                // clear. For example, flags of 16 or 48 skip when the composer is skipping, while
                // 17 does not.
                if (((((Number) changedArg).intValue() & 0x11) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Button2.text(SideSheetHelper.getStringResource(android.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope1 = (RowScope) scope;
                Composer composer1 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(buttonScope1, "$this$TextButton");
                if (((((Number) changedArg).intValue() & 0x11) == 16) && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Button2.text(SideSheetHelper.getStringResource(android.R.string.cancel, composer1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    public static final TextButtonContent okButton;
    public static final TextButtonContent cancelButton;

    public final int kind;
}
