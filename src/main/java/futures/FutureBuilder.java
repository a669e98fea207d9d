package futures;

/**
 * CallbackToFutureAdapter.Completer under an invented name: completes its future (set,
 * setException, setCancelled) at most once. resolver is the cancellation future, which completes
 * when the completer is set, and tag names the producer in the future's toString.
 */
public final class FutureBuilder {
    public Object tag;
    public FutureHolder future;
    public FutureState resolver;
    public boolean attemptedSetting;

    public boolean set(Object value) {
        attemptedSetting = true;
        FutureHolder localFuture = future;
        boolean wasSet = localFuture != null && localFuture.future.set(value);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setException(Throwable throwable) {
        attemptedSetting = true;
        FutureHolder localFuture = future;
        boolean wasSet = localFuture != null && localFuture.future.setException(throwable);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setCancelled() {
        attemptedSetting = true;
        FutureHolder localFuture = future;
        boolean wasSet = localFuture != null && localFuture.future.cancel(true);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    void fireCancellationListeners() {
        tag = null;
        future = null;
        if (resolver != null) {
            resolver.set(null);
        }
    }

    private void setCompletedNormally() {
        tag = null;
        future = null;
        resolver = null;
    }
}
