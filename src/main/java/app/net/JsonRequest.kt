package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * GETs [url] (through ApiEndpoints, so a run can point the service at a stand-in) and parses the
 * body as a JSON object. HTTP errors and bodies that are not a JSON object throw.
 */
suspend fun parseJson(url: String): JsonObject = withContext(Dispatchers.IO) {
    val connection = URL(ApiEndpoints.resolve(url)).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        val code = connection.responseCode
        if (code !in 200..299) {
            throw java.io.IOException("HTTP $code for ${url.substringBefore('?')}")
        }
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        Json.parseToJsonElement(body).jsonObject
    } finally {
        connection.disconnect()
    }
}
