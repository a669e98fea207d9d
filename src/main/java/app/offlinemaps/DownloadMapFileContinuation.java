/*
 * Continuation for DownloadMapFileWorker.downloadViaFtp, with fields for an FTPClient and a
 * BooleanRef. invokeSuspend records the resumed value and sets the sign bit of label. It then
 * calls downloadViaFtp again, passing null and zero for the other arguments and itself as the
 * continuation.
 */
package app.offlinemaps;

import coroutines.ContinuationBase;

import org.apache.commons.net.ftp.FTPClient;

import kotlin.jvm.internal.Ref.BooleanRef;

import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

public final class DownloadMapFileContinuation extends ContinuationBase
{
    public Object result;

    public final DownloadMapFileWorker worker;

    public int label;

    public FTPClient mapInfo;

    public BooleanRef ref;

    public DownloadMapFileContinuation(DownloadMapFileWorker worker, ContinuationBase continuation)
    {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object invoke)
    {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return worker.downloadViaFtp(null, 0, null, null, null, this);
    }
}
