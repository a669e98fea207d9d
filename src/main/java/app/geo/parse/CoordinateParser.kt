package app.geo.parse

import app.analytics.SsAnalytics
import app.util.MiscUtils
import app.elnevia.PlusCode2
import app.elnevia.ElneViaApi
import georef.GeorefMath
import app.AppUtils as MathUtils
import mgrs.SequenceBuilder
import numbers.NumberParser
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

object CoordinateParser {

    // Supported coordinate formats, tried in this order.
    @JvmField
    val PATTERNS = arrayOf(
        "((?>N|S)\\s?[0-9]{1,3}°\\s?[0-9]{1,2}(?>\\.[0-9]+)?['′]?|[0-9]{1,3}°\\s?[0-9]{1,2}(?>\\.[0-9]+)?['′]?\\s?(?>N|S)),?\\s?((?>E|W)\\s?[0-9]{1,3}°\\s?[0-9]{1,2}(?>\\.[0-9]+)?['′]?|[0-9]{1,3}°\\s?[0-9]{1,2}(?>\\.[0-9]+)?['′]?\\s?(?>E|W))", // DD MM N|S, DD MM E|W
        "(-?[0-9]{1,3}(?>\\.[0-9]+)?)\\,\\s?(-?[0-9]{1,3}(?>\\.[0-9]+)?)", // DD.DDDDD
        "([0-9]{1,3}(?>\\.[0-9]+)?°?\\s?(?>N|S))\\,\\s?([0-9]{1,3}(?>\\.[0-9]+)?°?\\s?(?>E|W))", // DD.DDDDD N|S DD.DDDDD E|W
        "((?>N|S)\\s?[0-9]{1,3}°\\s?[0-9]{1,2}['′]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"″]?|[0-9]{1,3}°\\s?[0-9]{1,2}['′]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"″]?\\s?(?>N|S)),?\\s?((?>E|W)\\s?[0-9]{1,3}°\\s?[0-9]{1,2}['′]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"″]?|[0-9]{1,3}°\\s?[0-9]{1,2}['′]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"″]?\\s?(?>E|W))", // DD MM SS
        "(([1-9]|[1-5][0-9]|60)(?![IO])[C-X](?![IO])[A-Z](?![IO])[A-V]([0-9]{2}){1,5})", // MGRS e.g. 32SQB2078533528 - zone, square, easting, northing
        "([0-9]{1,2})\\s?((?i)(?>N|S))\\s?([0-9]+\\.?[0-9]+)(?i)\\s?E?\\s?([0-9]+\\.?[0-9]+)\\s?(?i)N?", // UTM zone, hemisphere, easting, northing
        "([a-zA-Z]+\\.[a-zA-Z]+\\.[a-zA-Z]+)", // elnevia e.g. ///type.swap.shine
        "((?![IO])[A-Z](?!I)[A-M](?![IO])[A-Q](?![IO])[A-Q]((([0-5][0-9]{3}){2})|(([0-5][0-9]{2}){2})|(([0-5][0-9]){2})))", // GEOREF e.g. QGA1234567812345
        "([23456789C][23456789CFGHJMPQRV][23456789CFGHJMPQRVWX]{6}\\+[23456789CFGHJMPQRVWX]{2,3})", // Full Plus Code
        "([23456789CFGHJMPQRVWX]{4,6}\\+[23456789CFGHJMPQRVWX]{2,3})"  // Short Plus Code
    )

    // Parses a string to find lat/long coords.
    suspend fun parseCoordinateString(text: String, referenceCoordinates: LatLng2): ParseResult {
        // All whitespace is removed before matching, so the \s? parts of the patterns only ever
        // match nothing.
        val whitespace = Pattern.compile("\\s")
        val match0 = whitespace.matcher(text)
        val noSpaceString = match0.replaceAll("")

        // go through a list of regular expressions until we find one that matches
        val s = noSpaceString.uppercase(Locale.ROOT)
        try {
            // The first pattern found anywhere in the string wins, so earlier patterns take
            // precedence over later ones.
            for (regex in PATTERNS) {
                val matchData = Regex(regex).find(s)
                if(matchData != null) {
                    val groups =
                        when (regex) {
                            // These formats are handed on as the single whole matched string.
                            PATTERNS[4],
                            PATTERNS[6],
                            PATTERNS[7],
                            PATTERNS[8],
                            PATTERNS[9] ->
                                arrayOf(matchData.value)

                            // UTM passes zone, hemisphere, easting and northing as four groups.
                            PATTERNS[5] ->
                                arrayOf(
                                    matchData.groupValues[1],
                                    matchData.groupValues[2],
                                    matchData.groupValues[3],
                                    matchData.groupValues[4]
                                )
                            else ->
                                arrayOf(matchData.groupValues[1], matchData.groupValues[2])
                        }

                    // The first match is final: if its conversion gives UNKNOWN, later patterns
                    // are not tried.
                    val coords = parseCoordinates(referenceCoordinates, regex, groups)
                    return ParseResult(regex, coords)
                }
            }
        } catch (e: IllegalArgumentException) {
            SsAnalytics.logException(e)
        }

        // No match found, just bail
        return ParseResult("", LatLng2.UNKNOWN)
    }

    // Converts a coordinate string from the matched format to a lat/long value.  Clean the
    // output by removing repeat uses of N/S/E/W in the string and removing sys symbols (°'" etc)
    suspend fun parseCoordinates(
        referenceCoordinates: LatLng2,
        regex: String,
        groups: Array<String>,
    ): LatLng2 {
        val analytics =
            SsAnalytics.instance
        return if (regex == PATTERNS[4]) {
            // MGRS
            val zone = groups[0]
            try {
                val coords = SequenceBuilder.parseMgrs(zone)
                val lat = MathUtils.roundTo(6, coords.first.primary)
                val long = MathUtils.roundTo(6, coords.second.primary)
                LatLng2(lat, long)
            } catch (e: IllegalArgumentException) {
                SsAnalytics.logError("Failed to convert MGRS: $zone to lat/long", e)
                LatLng2.UNKNOWN
            }
        } else if (regex == PATTERNS[5]) {
            // UTM Zone, hemisphere, Easting, Northing
            val zone0 = groups[0]
            val ns = groups[1]
            val easting = groups[2]
            val northing = groups[3]

            val hemisphere: String = if ("N" == ns.uppercase(Locale.ROOT)) {
                "gov.nasa.worldwind.avkey.North"
            } else {
                "gov.nasa.worldwdind.avkey.South"
            }
            val pos = MiscUtils.fromUtm(zone0.toInt(), hemisphere, easting.toDouble(), northing.toDouble())
            LatLng2(
                pos.latitude.primary,
                pos.longitude.primary
            )
        } else if (regex == PATTERNS[6]) {
            // W3W
            // Convert the 3 word string to the coordinate
            val words = groups[0]
            ElneViaApi.forwardGeocode(words)
        } else if(regex == PATTERNS[7]) {
            // GEOREF
            val code = groups[0]
            val pattern = Pattern.compile(PATTERNS[7])
            if (pattern.matcher(code).matches()) {
                // 15 degree quadrangle letters, then 1 degree letters
                val longitude = (georefLetterIndex(code[2]) + georefLetterIndex(code[0]) * 15 - 180).toDouble()
                val latitude = (georefLetterIndex(code[3]) + georefLetterIndex(code[1]) * 15 - 90).toDouble()

                // The remaining digits are split evenly between longitude and latitude minutes
                val half = code.length / 2
                val digits = half - 2
                val lng = GeorefMath.minutesToDegrees(4, digits, code) + longitude
                val lat = GeorefMath.minutesToDegrees(half + 2, digits, code) + latitude
                LatLng2(lat, lng)
            } else {
                LatLng2.UNKNOWN
            }
        } else if (regex == PATTERNS[8] || regex == PATTERNS[9]) {
            // Plus Code
            val code = groups[0]

            var center0 =  PlusCode2(code)
            // Full codes have '+' at index 8, so a smaller index marks a short code.
            val resolution = center0.text.indexOf('+')

            // Check if this is a short Plus Code
            if ((resolution < 8 && resolution >= 0)) {
                // Adjust the center to be closer to the reference coordinates.
                val refLat = referenceCoordinates.latitude
                val refLng = referenceCoordinates.longitude


                // Adjust the short code
                if (resolution != 8) {
                    // Latitude is clamped to [-90, 90] and longitude normalized so the reference
                    // point can be encoded.
                    val refLatitude = min(max(refLat, -90.0), 90.0)
                    val refLongitude = ElneViaApi.normalizeLongitude(refLng)

                    // Complete the short code with the leading digits of the reference
                    // point's code
                    val digits = 8 - resolution
                    // For "9C3W+2F", resolution is 4, so 4 digits are missing and the step is
                    // 20^(2-2) = 1 degree. With 6 code characters before '+', 2 digits are missing
                    // and the step is 20 degrees.
                    val resolutionDegrees = 20.0.pow((2 - digits / 2).toDouble())
                    // The missing leading characters are taken from the reference point's own full
                    // code.
                    val fake = PlusCode2(refLatitude, refLongitude).text.substring(0, digits)
                    val fakeCode = fake + center0.text
                    val pcShort = PlusCode2(fakeCode)
                    val shortCodeArea = pcShort.bounds()

                    var latCenter =
                        (shortCodeArea.south + shortCodeArea.north) / 2
                    var lngCenter =
                        (shortCodeArea.west + shortCodeArea.east) / 2
                    // The center is compared against the reference so that the cell nearest the
                    // reference is chosen.
                    val latDiff = latCenter - refLatitude

                    // Adjust latitude if needed.
                    if (latDiff > resolutionDegrees / 2 && latCenter - resolutionDegrees > -90) {
                        // If the center of the short code is 1/2 a resolution or more
                        // above the reference point, push it down by one resolution.
                        latCenter -= resolutionDegrees
                    } else if (latDiff < -resolutionDegrees / 2 && latCenter + resolutionDegrees < 90) {
                        // If the center of the short code is 1/2 a resolution or more below
                        // the reference point, push it up by one resolution.
                        latCenter += resolutionDegrees
                    }

                    // Adjust longitude if needed.
                    val lngDiff = (shortCodeArea.west + shortCodeArea.east) / 2 - refLongitude
                    if (lngDiff > resolutionDegrees / 2) {
                        // If the center of the short code is  1/2 a resolution or more
                        // to the right of the reference point, push left one
                        // resolution
                        lngCenter -= resolutionDegrees
                    } else if (lngDiff < -resolutionDegrees / 2) {
                        // If the center of the short code is 1/2 a resolution or more
                        // to the left of the reference point, push right one
                        // resolution
                        lngCenter += resolutionDegrees
                    }

                    // Code length without the '+' separator
                    val codeLength = pcShort.text.length - 1
                    center0 = PlusCode2(latCenter, lngCenter, codeLength)
                }
            }

            val area = center0.bounds()

            // The result is the center of the decoded area.
            val c = LatLng2((area.south + area.north) / 2, (area.west + area.east) / 2)
           val t = c
            t
        } else {
            var latGroup = groups[0]
            var longGroup = groups[1]
            val lat: Double
            val lng: Double
            // This pattern captures signed decimal degrees, so the groups convert directly.
            if (regex == PATTERNS[1]) {
                // DD, DD
                // Decimal degrees
                lat = groups[0].toDouble()
                lng = groups[1].toDouble()
            } else {
                // South and west are negative values
                if (latGroup.contains("S")) {
                    latGroup = "-" + latGroup
                }
                if (longGroup.contains("W")) {
                    longGroup = "-" + longGroup
                }
                if (regex == PATTERNS[2]) {
                    // DD.DDDDD N|S, DD.DDDDD E|W: the sign comes from the letter
                    lat = latGroup.replace(Regex("[°NS]"), "").toDouble()
                    lng = longGroup.replace(Regex("[°EW]"), "").toDouble()
                } else if (regex == PATTERNS[0]) {
                    // N DD MM, W DD MM
                    // Unsigned degrees, fractional minutes with N,S,E,W direction
                    val pattern1 = Pattern.compile("[°]")
                    val latId = pattern1.matcher(latGroup).replaceAll(":")
                    val pattern2 = Pattern.compile("['′ N]")
                    val latStr = pattern2.matcher(latId).replaceAll("").replace("S", "")
                    val pattern3 = Pattern.compile("[°]")
                    val longId = pattern3.matcher(longGroup).replaceAll(":")
                    val pattern4 = Pattern.compile("['′ E]")
                    val longStr = pattern4.matcher(longId).replaceAll("").replace("W", "")
                    lat = NumberParser.parseDecimal(latStr)
                    lng = NumberParser.parseDecimal(longStr)
                } else if (regex == PATTERNS[3]) {
                    // N DD MM SS, W DD MM SS
                    // Unsigned degrees, minutes, seconds with N,S,E,W direction
                    val pattern1 = Pattern.compile("[°'′]")
                    val latId = pattern1.matcher(latGroup).replaceAll(":")
                    val pattern2 = Pattern.compile("[\"″ N]")
                    val latStr = pattern2.matcher(latId).replaceAll("").replace("S", "")
                    val pattern3 = Pattern.compile("[°'′]")
                    val longId = pattern3.matcher(longGroup).replaceAll(":")
                    val pattern4 = Pattern.compile("[\"″ E]")
                    val longStr = pattern4.matcher(longId).replaceAll("").replace("W", "")
                    lat = NumberParser.parseDecimal(latStr)
                    lng = NumberParser.parseDecimal(longStr)
                } else {
                    lat = Double.NaN
                    lng = Double.NaN
                }
            }
            LatLng2(lat, lng)
        }
    }

    // GEOREF letters skip I and O
    private fun georefLetterIndex(letter: Char): Int {
        var index = letter - 'A'
        if (index > 13) {
            index = letter - 'C'
        } else if (index > 7) {
            index = letter - 'B'
        }
        return index
    }

    // Looks up a coordinate format by its id, DMS if none matches
    fun coordinateFormatFromId(id: Int): CoordinateFormat {
        // Returns the first format whose id equals the given id, or DMS if none does.
        for (format in CoordinateFormat.entries.toTypedArray()) {
            if (id == format.id) {
                return format
            }
        }
        return CoordinateFormat.DMS
    }

    // Looks up a unit system by its ordinal, METRIC if out of range
    fun unitSystemFromIndex(index: Int): UnitSystem {
        val values = UnitSystem.values()
        // Indexes at or past the end of the list fall back to METRIC.
        if (index >= values.size) {
            return UnitSystem.METRIC
        }
        return values[index]
    }

    // Names the callers use for the lookups above and for shared text helpers
    @JvmStatic
    fun findFormatById(id: Int): CoordinateFormat = coordinateFormatFromId(id)

    @JvmStatic
    fun unitsOf(index: Int): UnitSystem = unitSystemFromIndex(index)

    // value with the given number of decimals, in the device locale
    @JvmStatic
    fun formatNumber(value: Float, decimals: Int): String = app.AppUtils.formatFloat(value, decimals)

    @JvmStatic
    fun formatDecimals(decimals: Int, value: Double): String = app.AppUtils.formatDouble(decimals, value)

    @JvmStatic
    fun showToast(resId: Int) = app.AppUtils.showToastFromResource(resId)

    // Lists the formats the search box understands
    @JvmStatic
    fun showSearchHelp() = app.AppUtils.showToastFromResource(com.valnevio.playStore.R.string.search_coordinates_help)
}
