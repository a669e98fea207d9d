/*
 * Continuation for DownloadMapFileWorker.retryWithBackoff, with fields for a Consumer callback, a
 * LongRef and counters. invokeSuspend records the resumed value and sets label's sign bit. It then
 * re-enters retryWithBackoff with zero and null arguments, passing itself as the continuation.
 */
package app.offlinemaps;

import coroutines.ContinuationBase;

import functions.Consumer;

import kotlin.jvm.internal.Ref.LongRef;

import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

public final class DownloadMapFileProgressContinuation extends ContinuationBase
{
    public Object result;

    public final DownloadMapFileWorker worker;

    public int label;

    public Consumer callback;

    public LongRef mapEntry;

    public int count;
    public int index;
    public double ratio;
    public int size;

    public DownloadMapFileProgressContinuation(DownloadMapFileWorker worker, ContinuationBase continuation)
    {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object invoke)
    {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return this.worker.retryWithBackoff(0, 0L, 0.0, null, this);
    }
}
