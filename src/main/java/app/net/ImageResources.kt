package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Reads web resources as text. */
object ImageResources {
    /**
     * GETs url (through [ApiEndpoints], so a run can point the service elsewhere) and returns the
     * body as UTF-8 text. Throws IOException when the request fails or the status is not 2xx.
     */
    @JvmStatic
    suspend fun fetchText(url: String): String = withContext(Dispatchers.IO) {
        val connection = URL(ApiEndpoints.resolve(url)).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.setRequestProperty("User-Agent", "MapCoordinates-Android")
        connection.setRequestProperty("Accept", "application/json")
        try {
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for $url")
            }
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
