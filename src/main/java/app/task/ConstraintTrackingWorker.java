package app.task;

/**
 * The state a constraint-tracking worker shares with its delegate: the lock, whether its
 * constraints are unmet, and the future of the worker's result.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final app.future.ResultFuture future = new app.future.ResultFuture();
}
