/*
 * Builds the list of coordinate formats for the current location and emits it to
 * parent.coordinates in two stages. DMS, DM, DD, the plus code and a final elnevia entry are added
 * unconditionally, while MGRS, UTM and GEOREF each depend on their own entitlement check. The
 * first list carries a placeholder in the elnevia slot and is followed by LoadingState; only then
 * is ElneViaApi.convertToWords called, and its result replaces the last entry in a second
 * emission.
 */
package app.dialog

import android.support.v4.media.session.a_2
import androidx.work.B_2
import convert.CoordinateConverter
import core.AppGlobals
import app.elnevia.PlusCode
import app.elnevia.ElneViaApi
import mgrs.MgrsConverter
import app.geo.parse.CoordinateType
import reporting.ErrorReporter
import app.provider.AppSettings
import app.premium.SubscriptionScreens
import com.valnevio.playStore.R

class LocationFormatsLoader(private val parent: CoordinatesViewModel) {
    suspend fun run() {
        val coordinatesFlow = parent.coordinates
        val location = parent.locationRepository.currentLocation

        val latLng = location.toLatLng()
        val converter = CoordinateConverter(8)
        val coordinateList = mutableListOf<HistoryItem>()

        // The elnevia entry must stay last, because it is later replaced by removing the final
        // element.
        coordinateList.add(HistoryItem("DMS", B_2.t(latLng, 0), CoordinateType.DMS))
        coordinateList.add(HistoryItem("DM", B_2.t(latLng, 1), CoordinateType.DM))
        coordinateList.add(HistoryItem("DD", B_2.s(latLng), CoordinateType.DD))

        // Each of the three optional formats is inserted before the plus code, so the plus code's
        // index ranges from 3 with none of them to 6 with all.
        if (SubscriptionScreens.entitlementUtils.hasMgrs()) {
            val ssdLocation = location.location
            val precision = AppSettings.getMgrsPrecisionValue()
            val coordinateLat = ssdLocation.latitude
            val coordinateLon = ssdLocation.longitude
            val latAngle = a_2.o(coordinateLat)
            val lonAngle = a_2.o(coordinateLon)
            // If toMgrs throws IllegalArgumentException the entry still appears with "N/A", and
            // the error is logged only when converter.reporter is non-null.
            val mgrs: String = try {
                MgrsConverter.toMgrs(latAngle, lonAngle, precision).second
            } catch (e: IllegalArgumentException) {
                if (converter.reporter != null) {
                    ErrorReporter.logError("Failed to convert Lat: $coordinateLat, lon: $coordinateLon to MGRS", e)
                }
                "N/A"
            }
            coordinateList.add(
                HistoryItem(
                    "MGRS",
                    mgrs,
                    CoordinateType.MGRS
                )
            )
        }

        if (SubscriptionScreens.entitlementUtils.hasUtm()) {
            coordinateList.add(
                HistoryItem(
                    "UTM",
                    CoordinateConverter.toUtm(
                        location.location.latitude,
                        location.location.longitude
                    ),
                    CoordinateType.UTM
                )
            )
        }

        if (SubscriptionScreens.entitlementUtils.hasGeoref()) {
            coordinateList.add(
                HistoryItem(
                    "GEOREF",
                    CoordinateConverter.toGeoref(
                        location.location.latitude,
                        location.location.longitude
                    ),
                    CoordinateType.GEOREF
                )
            )
        }

        val latitude: Double = location.location.latitude
        val longitude: Double = location.location.longitude

        val plusCodes = PlusCode(latitude, longitude)
        coordinateList.add(
            HistoryItem(
                AppGlobals.appContext.getString(R.string.plus_code),
                plusCodes.code,
                CoordinateType.PLUSCODE
            )
        )

        // With coordinateType 5 the location's labeledConvertedCoordinates fill the elnevia slot
        // at once; any other value shows "Loading..." until the API value replaces it.
        val w3wToDisplay = if (location.coordinateType == 5) {
            location.labeledConvertedCoordinates
        } else {
            "Loading..."
        }

        coordinateList.add(HistoryItem("elnevia", w3wToDisplay, CoordinateType.W3W))

        // Emit initial list with Loading... for W3W
        coordinatesFlow.emit(ConvertedCoordinates(coordinateList as ArrayList<HistoryItem>))
        // LoadingState follows the partial list, so collectors receive it while convertToWords is
        // still outstanding.
        coordinatesFlow.emit(LoadingState)

        // The list length varies with entitlements: with all three it holds 8 entries, so index 7
        // is removed and re-added below; with none it holds 5 and index 4 is replaced.
        val W3WValue = ElneViaApi.convertToWords(location.location.latitude, location.location.longitude)

        // Update the W3W entry with the real value
        coordinateList.removeAt(coordinateList.size - 1)
        coordinateList.add(HistoryItem("elnevia", W3WValue, CoordinateType.W3W))

        // Emit updated list
        coordinatesFlow.emit(ConvertedCoordinates(coordinateList))
    }
}
