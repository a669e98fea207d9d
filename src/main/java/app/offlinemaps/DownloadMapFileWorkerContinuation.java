package app.offlinemaps;

import coroutines.ContinuationBase;

import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

public final class DownloadMapFileWorkerContinuation extends ContinuationBase
{
    public Object result;

    public final DownloadMapFileWorker	worker;

    public int label;
    public boolean busy;

    public DownloadMapFileWorker lastWorker;

    public DownloadMapFileWorkerContinuation(DownloadMapFileWorker worker, ContinuationBase continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // The sign bit in label marks a resumed call. doWork then reads its saved state from
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
