/*
 * Runs one FTP download of a map file as a coroutine body, writing the remote file into a local
 * file. A separately launched ProgressUpdater job runs during the transfer. On success the file is
 * renamed into the external files directory as "<country>.map". The transfer result is written to
 * the shared BooleanRef, which the code that built this coroutine can read afterwards. create
 * copies every captured value into a fresh instance per start, and invoke runs that instance
 * straight away.
 */
package app.offlinemaps;

import app.AppContextProvider;

import cleanup.CloseHelper;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.apache.commons.net.ftp.FTPClient;

import functions.Callback2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import runtime.Intrinsics;

import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker;

public final class WriteMapFileCoroutine extends SuspendLambda implements Callback2
{

    /**
     * The CoroutineScope this body runs in; set by create and used to launch the progress job.
     */
    public Object scope;
    public final 	DownloadMapFileWorker		worker;
    public final 	FTPClient 					mapInfo;
    public final 	String						countryName;

    public final 	File						file;
    public final 	long						sizeBytes;
    public final 	BooleanRef 					success;

    public WriteMapFileCoroutine(File targetFile, BooleanRef successRef, DownloadMapFileWorker sourceWorker, long sizeBytes, FTPClient mapInfo, String countryName, Continuation continuation)
    {
        super(2, continuation);
        this.file = targetFile;
        this.success = successRef;
        this.worker = sourceWorker;
        this.sizeBytes = sizeBytes;
        this.mapInfo = mapInfo;
        this.countryName = countryName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        WriteMapFileCoroutine result = new WriteMapFileCoroutine(this.file, this.success, this.worker, this.sizeBytes, this.mapInfo, this.countryName, continuation);
        result.scope = value;
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        // invokeSuspend has no suspension point, so this direct call finishes the whole transfer
        // before invoke returns Unit.
        WriteMapFileCoroutine invokeResult = (WriteMapFileCoroutine) create((CoroutineScope) first, (Continuation) second);
        Unit ignored = Unit.INSTANCE;
        invokeResult.invokeSuspend(ignored);
        return ignored;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        try
        {
            BooleanRef successRef = success;
            File targetFile = file;

            // A failure delivered as the resume value is rethrown before any file or job is
            // touched.
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // The progress job receives sizeBytes, targetFile and the worker. It is started before
            // the transfer and cancelled on both the normal and the failing path below.
            Job progressJob = CoroutineUtils.launch(3, coroutineScope, null, (kotlin.jvm.functions.Function2) (progressScope, progressContinuation) -> new ProgressUpdater(sizeBytes, targetFile, worker).invoke((CoroutineScope) progressScope, (Continuation) progressContinuation));

            try
            {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile));

                try
                {
                    // retrieveFile reports a refused or incomplete transfer by returning false,
                    // and that boolean becomes the success flag; I/O errors throw instead. The
                    // remote file name is this coroutine's countryName.
                    successRef.element = mapInfo.retrieveFile(countryName, bufferedOutputStream);
                } catch (Throwable error)
                {
                    // On any error the stream is closed through CloseHelper before the error
                    // propagates.
                    CloseHelper.closeFinally(bufferedOutputStream, error);
                    throw error;
                }

                // Closing flushes the buffered bytes, so the file holds all received data before
                // it is renamed.
                bufferedOutputStream.close();

                if (successRef.element)
                {
                    File externalFilesDir = AppContextProvider.getContext().getExternalFilesDir(null);
                    String workerCountryName = worker.countryName;
                    // The final name comes from the worker's countryName, not this coroutine's
                    // field. If that property was never set, the call fails with an
                    // uninitialized-property exception and the data stays under targetFile.
                    if (workerCountryName == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("countryName");
                        throw null;
                    }
                    // A worker countryName of Spain moves the file to Spain.map in the external
                    // files directory; after a failed transfer the file keeps its original name.
                    targetFile.renameTo(new File(externalFilesDir, workerCountryName.concat(".map")));
                }
            } catch (Throwable failure)
            {
                // Cancelled here as well, so the progress job does not outlive a transfer that
                // threw.
                progressJob.cancel(null);
                throw failure;
            }

            progressJob.cancel(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
