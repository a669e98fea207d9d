/*
 * Completes a future at most once by compare-and-swapping its value slot away from null. The slot
 * can take a plain value (null is stored as a sentinel), a Failure that wraps a throwable, or
 * another future's outcome. If the other future is still pending, a FutureForwarder takes the slot
 * and is registered on that future, so its outcome is copied over later. Each successful swap
 * calls complete, and only the first swap succeeds.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * A future whose value can be set directly, from a failure, or from another future.
 */
public final class ResultFuture extends FutureBase {

  public final boolean set(Object value) {
    // A null slot means "not yet set", so a null result is stored as NULL_VALUE instead; otherwise
    // set(null) could never complete the future.
    Object valueToSet = value == null ? FutureBase.NULL_VALUE : value;
    if (FutureBase.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      complete(this);
      return true;
    }
    return false;
  }

  public final boolean setException(Throwable throwable) {
    Object valueToSet = new Failure(throwable);
    if (FutureBase.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      complete(this);
      return true;
    }
    return false;
  }

  public final boolean setFuture(ListenableFuture future) {
    Objects.requireNonNull(future);
    Object localValue = this.value;
    if (localValue == null) {
      if (future.isDone()) {
        Object value = FutureBase.getFutureValue(future);
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, value)) {
          complete(this);
          return true;
        }
        return false;
      }
      // The source future is still pending. The forwarder holds the slot so that later set calls
      // lose the swap, and as a listener it copies the outcome over when the source finishes.
      FutureForwarder setFuture = new FutureForwarder(this, future);
      if (FutureBase.ATOMIC_HELPER.casValue(this, null, setFuture)) {
        try {
          future.addListener(setFuture, DirectExecutor.INSTANCE);
        } catch (Throwable t) {
          Failure failure;
          try {
            failure = new Failure(t);
          } catch (Throwable oomMostLikely) {
            failure = Failure.FALLBACK;
          }
          // If registering the listener throws, the slot moves from the forwarder to a failure.
          // This swap only succeeds while the forwarder is still there, and the method still
          // returns true.
          FutureBase.ATOMIC_HELPER.casValue(this, setFuture, failure);
        }
        return true;
      }
      localValue = this.value;
    }
    // If this future was already cancelled, the cancel is passed on to the source with the same
    // interrupt flag. Any other existing value leaves the source untouched.
    if (localValue instanceof Cancellation) {
      future.cancel(((Cancellation) localValue).wasInterrupted);
    }
    return false;
  }
}
