package workutil;

/** Fetches a worker's foreground info while its run is not cancelled. */
public class ForegroundInfoTask {
    public final app.future.ResultFuture future = new app.future.ResultFuture();
    public final androidx.work.ListenableWorker worker;

    public ForegroundInfoTask(androidx.work.ListenableWorker worker) {
        this.worker = worker;
    }
}
