/*
 * Lets a MainFreeActivity method be passed as a no-argument callback: the reference is bound to
 * one activity, and invoke picks the method by kind, calls it, then returns Unit.
 */
package functions;

import callback.ActionCallback;

import com.valnevio.playStore.MainFreeActivity;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method of MainFreeActivity (the Kotlin compiler's FunctionReferenceImpl);
 * kind says which: 7 initAds, 8 finishCreateActivity.
 */
public final class ActivityFunctionReference extends FunctionReferenceImpl implements ActionCallback {
    public final int kind;

    public ActivityFunctionReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainFreeActivity activity = (MainFreeActivity) getBoundReceiver();
        // Any kind other than 7 falls through to finishCreateActivity, so only 7 reaches initAds.
        if (kind == 7) {
            activity.initAds();
        } else {
            activity.finishCreateActivity();
        }
        return Unit.INSTANCE;
    }
}
