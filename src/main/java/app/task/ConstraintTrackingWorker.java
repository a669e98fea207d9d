package app.task;

/**
 * The state a constraint-tracking worker shares with its delegate: b = lock, c = constraints are
 * unmet, d = the future of the worker's result.
 */
public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final app.future.ResultFuture d = new app.future.ResultFuture();
}
