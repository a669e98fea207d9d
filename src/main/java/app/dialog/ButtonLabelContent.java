/*
 * Composable button-row content: it checks that its receiver is non-null, then either skips the
 * group when the composer allows it or shows one string resource through Button2, and always
 * returns Unit.
 */
package app.dialog;

import androidx.compose.foundation.layout.RowScope;

import widgets.Button2;

import androidx.compose.runtime.Composer;

import app.measure.SideSheetHelper;

import functions.Renderer3;

import intrinsics.Intrinsics;

import base.Unit;

public final class ButtonLabelContent implements Renderer3 {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent();

    @Override
    public final Object invoke(Object o, Object object, Object flagsObject) {
        RowScope buttonScope = (RowScope)o;
        Composer composer = (Composer)object;
        int flags = ((Number)flagsObject).intValue();
        Intrinsics.checkNotNull(buttonScope, "$this$Button");
        // Masking with 0b10001 and comparing to 16 requires bit 4 set and bit 0 clear; only then,
        // and only while the composer reports skipping, is the group skipped instead of redrawn.
        if ((flags & 0b10001) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Button2.show(SideSheetHelper.getStringResource(2131952017, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
