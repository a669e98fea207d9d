package launch;

/** Starts and stops work runs. */
public interface WorkLauncher {
    /** Stops the run of token; reason is a WorkInfo stop reason. */
    void stopWork(work.WorkToken token, int reason);
}
