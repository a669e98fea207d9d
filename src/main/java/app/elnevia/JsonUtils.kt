package app.elnevia

import app.net.ImageResources
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object JsonUtils {
    // Downloads the text at the given URL and parses it as a JSON object
    @JvmStatic
    suspend fun parseJson(url: String): JsonObject {
        val raw = ImageResources.fetchText(url)
        return Json.parseToJsonElement(raw).jsonObject
    }

    @JvmField
    val printer: Json =
        Json {
            // Keys in the input that have no matching property are skipped rather than failing
            // decoding.
            ignoreUnknownKeys = true
        }
}
