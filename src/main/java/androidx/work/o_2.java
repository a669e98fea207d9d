package androidx.work;

/** The "retry" result of a worker (ListenableWorker.Result.retry()). */
public final class o_2 {
    public final ListenableWorker.Result result = ListenableWorker.Result.retry();
}
