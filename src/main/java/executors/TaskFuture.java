package executors;

/** The future of one submitted task. */
public final class TaskFuture extends async.AbstractTaskFuture {
}
