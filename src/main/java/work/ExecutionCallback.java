package work;

/** Hears that a work run ended (needsReschedule: whether it must run again). */
public interface ExecutionCallback {
    void onExecuted(workmodel.WorkId id, boolean needsReschedule);
}
