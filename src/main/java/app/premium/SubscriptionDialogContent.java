/*
 * Redraws the cancel-failed dialog by calling SubscriptionScreens.showCancelFailedDialog with the
 * dialog data and the two callbacks captured at construction. It passes along the composer it
 * receives and reads the integer second argument without using it.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionDialogContent implements Function2 {
    public final FailedToCancelSubscriptionDialogData dialogData;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changedFlags;

    public SubscriptionDialogContent(FailedToCancelSubscriptionDialogData dialogData, Function0 onDismiss, Function0 onConfirm, int changedFlags) {
        this.dialogData = dialogData;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = runtime.Composer.of(obj);
        ((Number) obj2).intValue();
        // Bit 0 is always set before T.d_2.V sees the stored flags, so a stored value of 6 becomes
        // 7 and 0 becomes 1.
        int iUpdateChangedFlags = T.d_2.V(this.changedFlags | 1);
        FailedToCancelSubscriptionDialogData failedToCancelSubscriptionDialogData = this.dialogData;
        SubscriptionScreens.showCancelFailedDialog(failedToCancelSubscriptionDialogData, (functions.Action) this.onDismiss, (functions.Action) this.onConfirm, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
