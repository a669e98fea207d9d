package app.future;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sits in a future's value slot while it waits for another future, and copies that future's
 * outcome over once it completes.
 */
public final class FutureForwarder implements Runnable {
    public final FutureBase owner;
    public final ListenableFuture future;

    public FutureForwarder(FutureBase owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            // The owner was cancelled in the meantime.
            return;
        }
        Object valueToSet = FutureBase.getFutureValue(future);
        if (FutureBase.ATOMIC_HELPER.casValue(owner, this, valueToSet)) {
            FutureBase.complete(owner);
        }
    }
}
