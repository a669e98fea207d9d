/*
 * Reports download progress through the worker's foreground info once a second while the calling
 * scope stays active; the percentage is the file's current length against the expected size. For
 * example, 250 of 1000 bytes gives 25, and a file larger than expected is capped at 100.
 */
package app.offlinemaps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import sands.mapCoordinates.android.settings.offlineMaps.DownloadMapFileWorker
import java.io.File

class ProgressUpdater(
    val downloadSize: Long,
    val file: File,
    val worker: DownloadMapFileWorker
) {
    /** Publishes the download percentage once a second while [scope] is active. */
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val newProgress = (file.length() * 100 / downloadSize).toInt().coerceIn(0, 100)
            worker.setForeground(worker.createForegroundInfo(newProgress))
            delay(1000)
        }
    }
}
