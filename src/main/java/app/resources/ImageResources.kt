package app.resources

import app.net.ApiEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/** Follows links to where they lead. */
object ImageResources {
    private const val MAX_REDIRECTS = 10

    /**
     * Requests url and follows its redirects (at most 10); returns the last URL reached, or url
     * itself when it cannot be fetched.
     */
    @JvmStatic
    suspend fun fetch(url: String): String = withContext(Dispatchers.IO) {
        var current = url
        try {
            for (hop in 0 until MAX_REDIRECTS) {
                val connection = URL(ApiEndpoints.resolve(current)).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                try {
                    val code = connection.responseCode
                    val location = connection.getHeaderField("Location")
                    if (code !in 300..399 || location == null) break
                    current = URL(URL(current), location).toString()
                } finally {
                    connection.disconnect()
                }
            }
        } catch (e: java.io.IOException) {
            app.analytics.SsAnalytics.logError("Failed to follow $current", e)
        }
        current
    }
}
