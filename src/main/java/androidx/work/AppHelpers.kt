package androidx.work

import android.content.Context
import android.content.Intent
import java.io.File

/** The app's own helpers under this name (not WorkManager). */
object AppHelpers {
    /** The first match of pattern in input, or null. */
    @JvmStatic
    fun findRegexMatch(input: String, pattern: String): MatchResult? = Regex(pattern).find(input)

    /** The broadcast action of an offline map's download result (extras countryName, result). */
    const val DOWNLOAD_RESULT_ACTION = "sands.mapCoordinates.android.offlineMaps.DOWNLOAD_RESULT"

    /**
     * Ends a map download: a successful one moves `<countryName>.map.tmp` to `<countryName>.map` in
     * the app's external files directory, where the offline maps are read; then the result, false
     * when that move fails, is broadcast to this app's receivers.
     */
    @JvmStatic
    fun publishDownloadResult(context: Context, countryName: String, result: Boolean) {
        var placed = result
        if (result) {
            val dir = context.getExternalFilesDir(null)
            val tempFile = File(dir, "$countryName.map.tmp")
            if (tempFile.exists()) {
                placed = tempFile.renameTo(File(dir, "$countryName.map"))
            }
        }
        val intent = Intent(DOWNLOAD_RESULT_ACTION)
            .setPackage(context.packageName)
            .putExtra("countryName", countryName)
            .putExtra("result", placed)
        context.sendBroadcast(intent)
    }
}
