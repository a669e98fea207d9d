/*
 * Runs a WorkManager coroutine job that downloads one country's offline map into a ".map.tmp" file
 * in the app's external files directory while a progress notification keeps the work in the
 * foreground. doWork reads the country name and path from the input data and tries Firebase
 * Storage first, using an anonymous sign-in. It falls back to FTP only when that attempt returns
 * false and the work has not been stopped. Both paths write to the same temp file name and report
 * progress through createForegroundInfo, whose channel and notification id are keyed by
 * countryName. For that reason countryName and countryPath must be set before any other method
 * runs.
 */
package sands.mapCoordinates.android.settings.offlineMaps

import app.analytics.SsAnalytics as Analytics
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.AppHelpers
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import sands.mapCoordinates.android.R
import util.appContext

class DownloadMapFileWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    val notificationManager = NotificationManagerCompat.from(appContext)
    /**
     * Loaded lazily once and then reused for every progress label built in createForegroundInfo.
     */
    val downloadLabel by lazy { appContext.getString(R.string.download) }

    /**
     * Assigned at the start of doWork and read by every other method, so calling those methods
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var countryName: String
    lateinit var countryPath: String

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing key ends the work as a failure before any notification is shown.
        countryName = inputData.getString("countryName") ?: return Result.failure()
        countryPath = inputData.getString("countryPath") ?: return Result.failure()
        // Promotes the worker to the foreground at 0% before any network work starts.
        setForeground(createForegroundInfo(0))

        return try {
            if (isStopped) {
                deleteTempFile()
                return Result.failure()
            }

            // Builds the Firebase Storage base path at runtime from the companion byte array.
            val basePath = String(basePathBytes, Charsets.UTF_8)
            var isSuccess = downloadFromFirebase(
                basePath,
                countryName,
                appContext()
            )
            // fallback to ftp only if firebase failed and not cancelled
            if (!isSuccess && !isStopped) {
                // The FTP remote path is built from this prefix plus the lowercased country path
                // and name.
                isSuccess = downloadViaFtp(
                    host = "ftp.example",
                    port = 21,
                    user = "visitor",
                    password = "FTP_PASSWORD_PLACEHOLDER",
                    pathPrefix = "/G/v5"
                )
            }

            // A stop during either download discards the partial file and reports failure, even if
            // a download path had already returned true.
            if (isStopped) {
                deleteTempFile()
                return Result.failure()
            }

            // 100 shows the completed notification, while -1 falls into the failed branch of
            // createForegroundInfo.
            setForeground(
                createForegroundInfo(
                    if (isSuccess) {
                        100
                    } else {
                        -1
                    }
                )
            )

            Analytics.logEvent(
                "offlineMaps_downloadMapFile",
                "item_name", countryName, "success", isSuccess.toString()
            )
            // Logged on every finished attempt, whether it succeeded or not.
            Analytics.logEvent("select_item", "item_name", countryName)
            AppHelpers.publishDownloadResult(
                appContext(),
                countryName,
                isSuccess
            )
            if (isSuccess) Result.success() else Result.failure()
        } catch (e: Exception) {
            Log.e("DownloadMapFileWorker", "Download failed", e)
            // The notification is switched to the failed state before the temp file is removed and
            // the failure is published.
            setForeground(createForegroundInfo(-1))
            deleteTempFile()
            Result.failure()
        }
    }

    /**
     * Streams the file in binary passive mode into the temp file and posts a progress notification
     * whenever the whole-percent value changes. It returns true only if the stream ends without a
     * stop and the server confirms the transfer; exceptions are logged and rethrown to doWork.
     */
    suspend fun downloadViaFtp(
        host: String,
        port: Int,
        user: String,
        password: String,
        pathPrefix: String
    ): Boolean {
        var success = false
        val ftpClient = FTPClient()
        try {
            ftpClient.connect(host, port)
            ftpClient.login(user, password)
            ftpClient.enterLocalPassiveMode()
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
            // For example, a countryPath of "/Europe" and a countryName of "France" give
            // "/G/v5/europe/france.map"; lowercasing uses the device's default locale.
            val remotePath = "$pathPrefix${countryPath.lowercase(Locale.getDefault())}/${countryName.lowercase(Locale.getDefault())}.map"
            val tempFile = File(appContext().getExternalFilesDir(null), "${countryName}.map.tmp")
            // Returns 0 when the size cannot be found, so progress then stays at 0% for the whole
            // transfer.
            val fileSize = getFileSize(ftpClient, remotePath)
            coroutineScope {
                // A null stream leaves the coroutine scope early with success still false.
                val input = ftpClient.retrieveFileStream(remotePath) ?: return@coroutineScope
                var downloaded = 0L
                var lastProgress = 0
                input.use {
                    tempFile.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        // The loop ends at end of stream or as soon as the work is stopped.
                        while (!isStopped) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            // Example: 2,500,000 of 10,000,000 bytes gives 25. Only a changed
                            // value re-posts the notification, which limits updates to about one
                            // per percent.
                            val progress = if (fileSize > 0) (downloaded * 100 / fileSize).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                setForeground(createForegroundInfo(progress))
                            }
                        }
                    }
                }
                // Runs after input.use has closed the stream; completePendingCommand must follow
                // the stream's close to finish the FTP transfer.
                success = !isStopped && ftpClient.completePendingCommand()
            }
        } catch (e: Exception) {
            Log.e("DownloadMapFileWorker", "FTP download failed", e)
            Analytics.logException(e)
            throw e
        } finally {
            try {
                // A failure while disconnecting is only logged, so it cannot replace the method's
                // result or its exception.
                ftpClient.disconnect()
            } catch (e: Exception) {
                Log.e("DownloadMapFileWorker", "Error disconnecting from FTP", e)
            }
        }
        return success
    }

    /**
     * Uses the listed size only when exactly one entry of type 0 (a plain file in commons-net)
     * comes back; otherwise the result is 0, meaning unknown.
     */
    fun getFileSize(ftpClient: FTPClient, remotePath: String): Long {
        val listFiles = ftpClient.listFiles(remotePath)
        return if (listFiles.size == 1 && listFiles[0].type == 0) listFiles[0].size else 0L
    }

    /**
     * Maps 0..99 to an ongoing notification with a progress bar, 100 to a completed notification,
     * and any other value to a failed one. Every call recreates the channel, which Android ignores
     * when the channel already exists.
     */
    fun createForegroundInfo(progress: Int): ForegroundInfo {
        val context = applicationContext
        val title = context.getString(R.string.download_notification_title)
        val description = context.getString(R.string.download_notification_description)
        val channel = NotificationChannel(countryName, title, NotificationManager.IMPORTANCE_LOW).apply {
            this.description = description
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, countryName)

        builder.setSmallIcon(R.drawable.notification_icon)
        builder.setContentTitle(countryName)
        builder.setTicker(countryName)

        when (progress) {
            in 0..99 -> {
                builder.setContentText("$downloadLabel $progress%")
                builder.setProgress(100, progress, false)
                builder.setOngoing(true)
            }
            100 -> {
                builder.setContentText(context.getString(R.string.download_complete))
                builder.setProgress(0, 0, false)
                builder.setOngoing(false)
            }
            else -> {
                builder.setContentText(context.getString(R.string.download_failed))
                builder.setProgress(0, 0, false)
                builder.setOngoing(false)
            }
        }

        val cancelLabel = context.getString(android.R.string.cancel)
        // The cancel action cancels this worker by its id, which makes isStopped true in the
        // download loops.
        val intent = WorkManager.getInstance(context).createCancelPendingIntent(id)
        builder.addAction(
            android.R.drawable.ic_delete,
            cancelLabel,
            intent
        )
        // countryName.hashCode() is used as the request code, giving each country its own
        // PendingIntent.
        builder.setContentIntent(
            PendingIntent.getActivity(
                appContext(),
                countryName.hashCode(),
                appContext().packageManager.getLaunchIntentForPackage(appContext().packageName),
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        val notification = builder.build()
        // Android Q and later accept a foreground service type, so the three-argument form is
        // chosen by SDK level.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ForegroundInfo(countryName.hashCode(), notification, 1)
        } else {
            ForegroundInfo(countryName.hashCode(), notification, 0)
        }
    }

    /**
     * Signs in anonymously, refreshes the ID token with retries, then downloads into the temp file
     * and reports progress from the size in the file's metadata. It returns false on any failure
     * except cancellation, and it signs out in every case.
     */
    suspend fun downloadFromFirebase(
        basePath: String,
        country: String,
        context: Context
    ): Boolean {
        var success = false
        // This named FirebaseApp must already be initialized; it is fetched outside the try, so a
        // failure here reaches doWork's catch.
        val app = FirebaseApp.getInstance("OfflineMapsApp")
        try {
            val result = FirebaseAuth.getInstance(app).signInAnonymously().await()
            if (result.user == null) {
                Log.e("DownloadMapFileWorker", "Anonymous sign-in failed")
                return false
            }
            val storage = FirebaseStorage.getInstance(app)
            val path = "$basePath${countryPath.lowercase(Locale.getDefault())}/${country.lowercase(Locale.getDefault())}.map"
            // Makes up to 3 attempts, waiting 1000 ms and then 2000 ms between them. A null
            // result, including when there is no current user, makes the method return false.
            retryWithBackoff(maxRetries = 3, initialDelay = 1000, factor = 2.0) {
                FirebaseAuth.getInstance(app).currentUser?.getIdToken(true)?.await()
            } ?: return false
            val ref = storage.getReferenceFromUrl(path)
            val target = File(context.getExternalFilesDir(null), "$country.map.tmp")
            val totalSize = ref.metadata.await().sizeBytes
            coroutineScope {
                ref.getFile(target)
                    .addOnProgressListener { snapshot ->
                        if (totalSize > 0) {
                            // The progress listener is not a suspend context, so the
                            // non-suspending setForegroundAsync is used here.
                            setForegroundAsync(
                                createForegroundInfo((snapshot.bytesTransferred * 100 / totalSize).toInt())
                            )
                        }
                    }
                    .await()
                success = true
            }
        } catch (e: Exception) {
            Log.e("DownloadMapFileWorker", "Download failed", e)
            Analytics.logException(e)
            // Cancellation is rethrown so the coroutine ends properly; other errors return false,
            // which lets doWork try FTP.
            if (e is CancellationException) throw e
            return false
        } finally {
            FirebaseAuth.getInstance(app).signOut()
        }
        return success
    }

    fun deleteTempFile() {
        // Uses the same temp file name as both download paths.
        val file = File(appContext().getExternalFilesDir(null), "$countryName.map.tmp")
        if (file.exists()) {
            file.delete()
        }
        AppHelpers.publishDownloadResult(
            appContext(),
            countryName,
            false
        )
    }

    /**
     * Returns the first result of block that does not throw, or null once every attempt has
     * failed. For example, maxRetries 3, initialDelay 1000 and factor 2.0 trace as: attempt 0
     * fails and waits 1000 ms, attempt 1 fails and waits 2000 ms, attempt 2 fails and returns
     * null.
     */
    suspend fun <T> retryWithBackoff(
        maxRetries: Int,
        initialDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T? {
        var delay = initialDelay
        repeat(maxRetries) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                if (attempt == maxRetries - 1) return null
                Log.w("DownloadMapFileWorker", "Attempt ${attempt + 1} failed, retrying...")
                delay(delay)
                delay = (delay * factor).toLong()
            }
        }
        // Reached only when maxRetries is 0 or less.
        return null
    }

    companion object {
        /**
         * Exposed as a static field to Java callers.
         */
        @JvmField
        val basePathBytes = byteArrayOf(
            103, 115, 58, 47, 47, 109, 97, 112, 45, 99, 111, 111, 114, 100, 105, 110, 97, 116,
            101, 115, 45, 111, 102, 102, 108, 105, 110, 101, 45, 109, 97, 112, 115, 46, 97, 112,
            112, 115, 112, 111, 116, 46, 99, 111, 109, 47, 109, 97, 112, 115, 47, 118, 53
        )
    }
}
