/*
 * Supplies two composable slot bodies chosen by kind; each receives a RowScope, a composer and the
 * changed flags. Kind 0 fills a TopAppBar whose return action is a SubscriptionActions built from
 * the view model and remembered across recompositions. Any other kind draws the swipe-to-dismiss
 * background for the stored state. The target is cast without a check, so its type must match the
 * kind.
 */
package app.premium;

import androidx.compose.foundation.layout.RowScope;

import material.AlertDialog2;
import androidx.compose.material3.SwipeToDismissBoxState;

import runtime.Composer;
import runtime.ComposerEmpty;

import app.support.ComposeUtils;

import intrinsics.Intrinsics;

import base.Unit;

import functions.Action;
import functions.Renderer3;

public final class ComposeSlotContent implements Renderer3 {
    public final int kind;
    public final Object target;  // SubscriptionViewModel for kind 0, SwipeDismissState otherwise

    public ComposeSlotContent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj3) {
        switch(this.kind) {
            case 0: {
                RowScope scope = (RowScope)obj;
                Composer composer2 = Composer.of(composer);
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                // Masked flags equal to 16 together with a skipping composer skip the whole bar.
                // For example, flags 16 skip, while flags 0 or 17 compose it.
                if((((Number)obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                composer2.startReplaceableGroup(141151758);
                SubscriptionViewModel state = (SubscriptionViewModel)this.target;
                // The SubscriptionActions is rebuilt only when the view model instance changes or
                // nothing has been stored yet. Otherwise the same Action object is reused, so
                // TopAppBar receives a stable callback.
                boolean changed = composer2.changedInstance(state);
                Object value = composer2.rememberedValue();
                if(changed || value == ComposerEmpty.Empty) {
                    value = new SubscriptionActions(state, 6);
                    composer2.updateRememberedValue(value);
                }
                Action onReturnClick = (Action)value;
                composer2.endGroup(false);
                AlertDialog2.TopAppBar(onReturnClick, null, false, null, TextLambdas.infoLabelContent, composer2, 196608, 30);
                break;
            }
            default: {
                RowScope scope2 = (RowScope)obj;
                Composer composer3 = Composer.of(composer);
                Intrinsics.checkNotNullParameter(scope2, "$this$SwipeToDismissBox");
                if((((Number)obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // The cast requires a SwipeToDismissBoxState target for every kind other than
                    // 0.
                    ComposeUtils.SwipeDismissBackground(((SwipeToDismissBoxState)this.target), composer3, 0);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
