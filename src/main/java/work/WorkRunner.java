package work;

/** One work run; resultFuture completes with its result (cancelled when the run is stopped). */
public class WorkRunner {
    public final app.future.ResultFuture resultFuture = new app.future.ResultFuture();
}
