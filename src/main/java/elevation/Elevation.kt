package elevation

import app.net.ApiEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** The elevation service (Open-Elevation lookup API). */
const val ELEVATION_API = "https://api.open-elevation.com/api/v1/lookup"

/**
 * The ground elevation in metres at the position, from the elevation service; NaN when it cannot
 * be had.
 */
suspend fun fetchElevation(latitude: Double, longitude: Double): Double = withContext(Dispatchers.IO) {
    val url = String.format(Locale.ROOT, "%s?locations=%.6f,%.6f", ELEVATION_API, latitude, longitude)
    try {
        val connection = URL(ApiEndpoints.resolve(url)).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        try {
            if (connection.responseCode != 200) return@withContext Double.NaN
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val results = Json.parseToJsonElement(body).jsonObject["results"]!!.jsonArray
            results[0].jsonObject["elevation"]!!.jsonPrimitive.content.toDouble()
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        app.analytics.SsAnalytics.logError("Failed to get the elevation of $latitude, $longitude", e)
        Double.NaN
    }
}
