/*
 * Redraws the dismiss dialog by calling SubscriptionScreens.showDismissDialog with the captured
 * Function0 and the composer it receives. It ignores the integer second argument.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProContent implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    /**
     * The flags come first here, while SubscriptionDialogContent takes its flags last.
     */
    public ProContent(int changedFlags, Function0 action) {
        this.content = action;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = runtime.Composer.of(obj);
        ((Number) obj2).intValue();
        // The stored flags get bit 0 set before T.d_2.V, so a value of 4 becomes 5.
        int iUpdateChangedFlags = T.d_2.V(this.changedFlags | 1);
        SubscriptionScreens.showDismissDialog((functions.Action) this.content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
