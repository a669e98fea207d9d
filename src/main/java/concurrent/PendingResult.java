package concurrent;

/** The pending result of a delegated worker. */
public interface PendingResult extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
