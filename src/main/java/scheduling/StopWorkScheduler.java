package scheduling;

/** Stops work runs later through its launcher. */
public class StopWorkScheduler {
    public final Object launcher;

    public StopWorkScheduler(Object launcher) {
        this.launcher = launcher;
    }
}
