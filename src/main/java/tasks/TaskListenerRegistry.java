package tasks;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The listeners of a task: owner (whose lock guards them), a handler per listener, their queue. */
public final class TaskListenerRegistry {
    public final Object owner;
    public final HashMap<Object, Object> handlerMap = new HashMap<>();
    public final ConcurrentLinkedQueue<Object> listenerQueue = new ConcurrentLinkedQueue<>();

    public TaskListenerRegistry(Object owner) {
        this.owner = owner;
    }
}
