package app.offlinemaps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker
import java.io.File

class DownloadProgressLoop(
    val downloadSize: Long,
    val localFile: File,
    val workerRef: DownloadMapFileWorker
) {
    /** Publishes the download percentage once a second until the scope ends or the worker stops. */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive && !workerRef.isStopped) {
            // Multiplying before dividing keeps integer precision, so 512 of 2048 bytes gives 25.
            // A downloadSize of zero throws ArithmeticException.
            val percent = ((localFile.length() * 100) / downloadSize).toInt().coerceIn(0, 100)
            workerRef.setForeground(workerRef.createForegroundInfo(percent))
            delay(1000)
        }
    }
}
