package tasks;

import java.util.concurrent.CancellationException;

import futures.FutureBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * The completion handler of work-runtime's Deferred.asListenableFuture (kind 19): when the deferred
 * completes it hands its value, failure or cancellation to the completer.
 */
public final class ResultRunnable implements Function1<Throwable, Unit> {
    public final int kind;
    public final FutureBuilder completer;
    public final Deferred deferred;

    public ResultRunnable(int kind, FutureBuilder completer, Deferred deferred) {
        this.kind = kind;
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
