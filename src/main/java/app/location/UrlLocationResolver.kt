/*
 * Turns map URLs into coordinates and publishes them on locationFlow. showLocationFromUrl is the
 * entry point: it follows short links through resolveShortUrl, or extracts a cid, a q= value, a
 * !4d segment or a PLACE_ID match. It then hands the value to parseCoordinates or to the
 * place-details lookup in getCoordinatesFromCid. Each path returns true only after writing
 * LocationCoordinates to the flow; failures return false, and most are logged through SsAnalytics.
 * locationFlowAlias refers to the same flow object.
 */
package app.location

import androidx.work.AppHelpers
import app.analytics.SsAnalytics
import app.geo.parse.LatLng2
import app.resources.ImageResources
import app.elnevia.JsonUtils
import app.elnevia.PLACE_ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class UrlLocationResolver {

    /**
     * Starts at IdleAddress and keeps only the latest value, so each successful resolution
     * replaces the previous one.
     */
    val locationFlow = MutableStateFlow<LocationResult?>(IdleAddress)
    val locationFlowAlias = locationFlow

    /**
     * Fetches the URL and uses the whole first PLACE_ID match (group 0) as the ftid. It returns
     * true only if the details lookup yields coordinates.
     */
    suspend fun resolveFtid(url: String) : Boolean {
        val finalUrl = ImageResources.fetch(url)
        val pattern = PLACE_ID.value
        val found = Regex(pattern).find(finalUrl)
        if (found != null) {
            val ftid = found.groupValues[0]
            val latLong = getCoordinatesFromCid("ftid", ftid)
            if (latLong != null) {
                locationFlow.value = LocationCoordinates(latLong)
                return true
            }
        }
        return false
    }

    /**
     * The fetched URL goes back through showLocationFromUrl, so a short link that leads to another
     * short link is fetched again.
     */
    suspend fun resolveShortUrl(url: String): Boolean {
        val finalUrl = ImageResources.fetch(url)
        return showLocationFromUrl(finalUrl)
    }

    suspend fun getCoordinatesFromCid(type: String, cid: String): LatLng2? {
        try {
            val urlString = "https://maps.googleapis.com/maps/api/place/details/json?$type=$cid&fields=geometry&key=YOUR_API_KEY"
            val result = JsonUtils.parseJson(urlString)
            // Only a status of "OK" is read further; any other or missing status is logged and the
            // method returns null.
            if (result.get("status")?.let { it.jsonPrimitive.content } == "OK") {
                val subLocationObject = result
                    .get("result")
                    ?.let { it.jsonObject.get("geometry") }
                    ?.let { it.jsonObject.get("location") }
                    ?.let { it.jsonObject }

                val latObj = subLocationObject?.get("lat")
                var lat = latObj?.let { it.jsonPrimitive.content.toDouble() }
                val lngObj = subLocationObject!!.get("lng")
                val long = lngObj?.let { it.jsonPrimitive.content.toDouble() }
                return LatLng2(lat!!, long!!)
            } else {
                SsAnalytics.logActionWithLabel("LocationManager", "getCoordinatesFromCid", "status not ok for $type: $cid with response: $result")
            }
        } catch (e: Exception) {
            SsAnalytics.logError("Failed to convert to lat long, $type: $cid", e)
        }
        return null
    }

    /**
     * Null data returns false without a lookup. Pairs containing NaN or infinity are rejected, so
     * only finite coordinates reach the flow.
     */
    suspend fun showLocationFromCid(type: String, data: String?): Boolean {
        if (data == null) return false
        val latLong = getCoordinatesFromCid(type, data)
        if (latLong != null) {
            val isValid = !(latLong.latitude.isInfinite() || latLong.latitude.isNaN() || latLong.longitude.isInfinite() || latLong.longitude.isNaN())
            if (isValid) {
                locationFlow.value = LocationCoordinates(latLong)
                return true
            }
        }
        return false
    }

    /**
     * Percent-decodes the input, then publishes the first "lat,lng" pair whose parts have one to
     * three integer digits and a fractional part.
     */
    fun parseCoordinates(rawString: String): Boolean {
        // Percent-decode the string before matching coordinates
        val result = if (rawString.isNotEmpty()) {
            val sb = StringBuilder()
            var i = 0
            while (i < rawString.length) {
                val char = rawString[i]
                when (char) {
                    '%' -> {
                        // Fewer than two characters after '%' keeps the '%' as is; for example
                        // "12%4" stays "12%4".
                        if (i + 2 >= rawString.length) {
                            val position = "Incomplete percent encoding at index $i"
                            SsAnalytics.logAction("URL Decoder Error", "Failed to decode result with message: $position")
                            sb.append(char)
                        } else {
                            try {
                                val hexValue = rawString.substring(i + 1, i + 3)
                                // Each valid escape becomes one char of that code value; for
                                // example "48.85%2C2.35" becomes "48.85,2.35", which the pattern
                                // then matches.
                                val decodedChar = hexValue.toInt(radix = 16).toChar()
                                sb.append(decodedChar)
                                // Skips the two hex digits; together with the increment at the end
                                // of the loop, the index lands just past the escape.
                                i += 2
                            } catch (e: NumberFormatException) {
                                val position = "Invalid Hex at index $i"
                                SsAnalytics.logAction("URL Decoder Error", "Failed to decode result with message: $position")
                                // An invalid escape drops the '%' and, with the loop's own
                                // increment, the next character too; for example "%zz1" becomes
                                // "z1".
                                i++
                            }
                        }
                    }
                    else -> sb.append(char)
                }
                i++
            }
            sb.toString()
        } else {
            rawString
        }
        // For example "-33.86, 151.2" yields groups "-33.86" and "151.2", while "40,20" has no
        // fractional part and fails. The values are not range-checked.
        val matches = AppHelpers.findRegexMatch(result, "(-?[0-9]{1,3}\\.[0-9]+)\\,\\s?(-?[0-9]{1,3}\\.[0-9]+)")
        if (matches != null) {
            if (!matches.groupValues.isEmpty()) {
                try {
                    val lat = matches.groupValues[1]
                    val lng = matches.groupValues[2]
                    locationFlow.value = LocationCoordinates(LatLng2(lat.toDouble(), lng.toDouble()))
                    return true
                } catch (e: NumberFormatException) {
                    return false
                }
            }
        }
        return false
    }

    suspend fun showLocationFromUrl(finalUrl: String?): Boolean {
        if (finalUrl == null) {
            return false
        } else {
            SsAnalytics.logActionWithLabel("URILocationProcessor", "showLocationFromUrl", finalUrl)
        }
        // Only URLs under 50 characters that contain one of these hosts count as short links;
        // longer ones fall through to the parameter checks.
        return if ((finalUrl.contains("goo.gl") || finalUrl.contains("https://g.co") || finalUrl.contains("bit.ly")) && finalUrl.length < 50) {
            resolveShortUrl(finalUrl)
        } else if (finalUrl.contains("cid=")) {
            val cidLong = if (finalUrl.contains("cid=")) {
                // The digits must be followed by '&'; a cid at the very end of the URL gives null,
                // so showLocationFromCid returns false.
                Regex(".*cid=([0-9]+)&.*").find(finalUrl)?.groupValues?.get(1)
            } else {
                null
            }
            showLocationFromCid("cid", cidLong)
        } else if (finalUrl.contains("q=")) {
            // Takes everything after the first "q=" up to the next '&'; for example
            // "q=1.5,2.5&z=3" gives "1.5,2.5". An '&' directly after "q=" leaves the rest
            // untrimmed.
            var subString = finalUrl.substring(finalUrl.indexOf("q=") + 2)
            var markerIndex = subString.indexOf("&")
            if (markerIndex > 0) {
                subString = subString.substring(0, markerIndex)
            }
            parseCoordinates(subString)
        } else if (finalUrl.contains("!4d")) {
            // Turn the "!4d" separator into a comma so the coordinate pattern matches
            parseCoordinates(finalUrl.replace("!4d", ","))
        } else {
            // As a last resort, the first capture group of the PLACE_ID match is used as the ftid;
            // when nothing matches, the failure is logged and the method returns false.
            val ftidLong = AppHelpers.findRegexMatch(finalUrl, PLACE_ID.value)
            if (ftidLong == null || ftidLong.groupValues.isEmpty()) {
                SsAnalytics.logEventWithValue("location_show_from_url_failed", finalUrl)
                return false
            }
            val ftid = ftidLong.groupValues[1]
            showLocationFromCid("ftid", ftid)
        }
    }
}
