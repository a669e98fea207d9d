/*
 * Converts between address strings and latitude/longitude through a remote JSON service, choosing
 * the request language from the default locale. forwardGeocode reads the geometry object of the
 * response into a LatLng, and convertToWords reads its words field. Both rethrow coroutine
 * cancellation and turn any other failure into a fallback value (LatLng.UNKNOWN or "Error") after
 * logging it. normalizeLongitude wraps a longitude into [-180, 180).
 */
package app.elnevia

import app.analytics.SsAnalytics
import app.geo.parse.LatLng2 as LatLng
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

object ElneViaApi {
    suspend fun forwardGeocode(w3w: String): LatLng {
        var urlString: String? = null
        var jsonResult: JsonObject? = null
        try {
            val localeCode = Locale.getDefault().language
            // indexOf gives -1 for a language not in the list, so a locale such as "ja" falls back
            // to "en".
            val langIndex = SUPPORTED_LANGUAGES.indexOf(localeCode)
            val lang = if (langIndex in SUPPORTED_LANGUAGES.indices) {
                SUPPORTED_LANGUAGES[langIndex]
            } else {
                "en"
            }
            // The address is URL-encoded so characters such as spaces or & stay inside the addr
            // value.
            urlString = "https://api.elnevia.com/v2/forward?key=YOUR_API_KEY&display=minimal&addr=${URLEncoder.encode(w3w, "UTF-8")}&lang=$lang"
            val map = JsonUtils.parseJson(urlString)
            // Kept outside the try so the catch can log the parsed response when field extraction
            // fails.
            jsonResult = map

            // A missing geometry, lat or lng throws NullPointerException and a non-numeric value
            // throws NumberFormatException; both reach the generic catch.
            val location = map["geometry"]!!.jsonObject
            val lat = location["lat"]!!.jsonPrimitive.content.toDouble()
            val lng = location["lng"]!!.jsonPrimitive.content.toDouble()

            return LatLng(lat, lng)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not logged and swallowed as an error.
            throw e
        } catch (e: Exception) {
            // The API key is masked before the request is written to the log
            val loggedUrl = urlString?.replace("key=YOUR_API_KEY", "key=***")
            SsAnalytics.logError("Request:\n${loggedUrl}\nResponse:\n${jsonResult}", e)
            return LatLng.UNKNOWN
        }
    }

    suspend fun convertToWords(latitude: Double, longitude: Double): String {
        try {
            val localeCode = Locale.getDefault().language
            val langIndex = SUPPORTED_LANGUAGES.indexOf(localeCode)
            val lang = if (langIndex in SUPPORTED_LANGUAGES.indices) {
                SUPPORTED_LANGUAGES[langIndex]
            } else {
                "en"
            }
            val urlString =
                "https://api.elnevia.com/v3/convert-to-3wa?coordinates=$latitude,$longitude&language=$lang&key=YOUR_API_KEY"
            val json = JsonUtils.parseJson(urlString)

            // toString of a JSON string keeps its quotes, which are stripped below; an absent
            // field gives the text null.
            var words = json["words"].toString()
            if (words.length >= 2 && words.startsWith("\"") && words.endsWith("\"")) {
                words = words.substring(1, words.length - 1)
            }

            return words
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SsAnalytics.logException(e)
            return "Error"
        }
    }

    @JvmStatic
    fun normalizeLongitude(longitude: Double): Double {
        if (longitude >= -180.0 && longitude < 180.0) {
            return longitude
        }
        // Worked example: 190 gives 190 + 360 + 180 = 730, then 730 % 360 = 10, then 10 - 180 =
        // -170. For -190 the remainder keeps its sign, so -190 + 540 = 350 and 350 - 180 = 170.
        return (longitude % 360.0 + 360.0 + 180.0) % 360.0 - 180.0
    }

    @JvmField
    val SUPPORTED_LANGUAGES = arrayOf(
        "ar",
        "de",
        "en",
        "es",
        "fi",
        "fr",
        "it",
        "mn",
        "pl",
        "pt",
        "ru",
        "sv",
        "sw",
        "tr"
    )
}
