package work;

import java.util.ArrayList;

/** Runs work requests; lock guards its state and outerListeners hear of every finished run. */
public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionCallback> outerListeners = new ArrayList<>();
}
