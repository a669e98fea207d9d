/*
 * Downloads one map file from Firebase Storage into localFile while a sibling coroutine reports
 * progress, then moves the file into the app's external files directory as mapId.map. The outcome
 * reaches the caller through the shared success BooleanRef, which is written only when the worker
 * was not stopped. Exceptions from getFile propagate after the cleanup in finally.
 */
package app.offlinemaps

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef

class MapDownloadJob(
    val storageRef: StorageReference,
    val localFile: File,
    val workerRef: DownloadMapFileWorker,
    val success: BooleanRef,
    val context: Context,
    val mapId: String,
    val downloadSize: Long
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Launched before the download starts, so progress updates run alongside getFile until the
        // loop is cancelled below.
        val progressLoop = coroutineScope.launch {
            DownloadProgressLoop(
                downloadSize,
                localFile,
                workerRef
            )(this)
        }

        try {
            storageRef.getFile(Uri.fromFile(localFile)).await()
            if (!workerRef.isStopped) {
                val isSuccess = localFile.exists() && localFile.length() > 0
                success.element = isSuccess
                if (isSuccess) {
                    // A failed rename also reports false, and a missing or 0-byte file reports
                    // false without any rename.
                    success.element = localFile.renameTo(File(context.getExternalFilesDir(null), "$mapId.map"))
                }
            }
        } finally {
            // Runs on success, failure and exception alike, so the progress loop never outlives
            // the download.
            progressLoop.cancel()
            // A stopped worker leaves no partial download behind
            if (workerRef.isStopped && localFile.exists()) {
                localFile.delete()
            }
        }
    }
}
