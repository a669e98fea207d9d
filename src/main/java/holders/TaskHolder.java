package holders;

/** Holds the future of a submitted task. */
public final class TaskHolder {
    public final Object future = new executors.TaskFuture();
}
