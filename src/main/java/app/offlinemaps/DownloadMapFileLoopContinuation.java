/*
 * Continuation for DownloadMapFileWorker.downloadFromFirebase, with seven Object slots.
 * invokeSuspend stores the resumed value in input rather than in result, as the sibling
 * continuations do. It then sets label's sign bit and calls downloadFromFirebase again with null
 * arguments and this continuation.
 */
package app.offlinemaps;

import coroutines.ContinuationBase;

import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

public final class DownloadMapFileLoopContinuation extends ContinuationBase
{
    public Object result;

    public final DownloadMapFileWorker worker;

    public int label;

    public Object input;
    public Object first;
    public Object second;
    public Object third;

    public Object fourth;
    public Object fifth;
    public Object sixth;

    public DownloadMapFileLoopContinuation(DownloadMapFileWorker worker, ContinuationBase continuation)
    {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object invoke)
    {
        this.input = invoke;
        this.label |= Integer.MIN_VALUE;
        return worker.downloadFromFirebase(null, null, null, this);
    }
}
