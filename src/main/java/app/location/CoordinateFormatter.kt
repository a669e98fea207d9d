package app.location

import androidx.work.B_2
import app.analytics.SsAnalytics
import app.context.AppContextHolder
import app.geo.grid.GridConverters
import app.geo.mgrs.MgrsConverter
import app.geo.parse.LatLng2
import app.provider.AppSettings
import app.AppUtils
import app.elnevia.PlusCode
import app.elnevia.ElneViaApi
import com.valnevio.playStore.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Utility class for handling coordinate format conversions.
 * @property convertedFlow Mirror reference of the latest formatted coordinates
 */
class CoordinateFormatter {

    /**
     * Both emit paths share this flow, so it holds either a bare ConvertedCoordinates or a
     * FormattedLocation.
     */
    private val convertedFlow = MutableStateFlow<Any>(IdleAddress)
    val convertedFlowRef: StateFlow<Any> = convertedFlow

    /**
     * Emit coordinates to [convertedFlow] properly formatted, if any, as required.
     * @param coordinate The coordinate to be formatted and emitted.
     * @param coordinateType Type of format required.
     */
    suspend fun formatCoordinate(
        coordinate: LatLng2,
        coordinateType: Int
    ) {
        // Emitting to a MutableStateFlow never suspends; an equal value is dropped.
        convertedFlow.emit(formatByType(coordinate, coordinateType))
    }

    /**
     * Emit coordinates to [convertedFlow] properly formatted, if any, as required.
     * This will also contain the raw coordinate.
     * @param coordinate The coordinate to be formatted and emitted.
     * @param coordinateType Type of format required.
     */
    suspend fun formatCoordinateAndEmit(
        coordinate: LatLng2,
        coordinateType: Int
    ) {
        // Unlike formatCoordinate, this wraps the result together with the input coordinate.
        convertedFlow.emit(
            LocationCoordinates(coordinate, formatByType(coordinate, coordinateType))
        )
    }

    /**
     * Returns formatted coordinate.
     * @param coordinate The coordinate to be formatted and emitted.
     * @param coordinateType Type of format required.
     */
    suspend fun formatByType(
        coordinate: LatLng2,
        coordinateType: Int
    ): ConvertedCoordinates {
        val latitude = coordinate.latitude
        val longitude = coordinate.longitude
        val rawCoordinate: String
        val formattedCoordinate: String
        when (coordinateType) {
            // For these types the raw and formatted strings are identical.
            0, 1 -> {
                rawCoordinate = B_2.t(coordinate, coordinateType)
                formattedCoordinate = rawCoordinate
            }
            3 -> {
                val accuracy = AppSettings.getMgrsPrecisionValue()
                val latAngle = android.support.v4.media.session.a_2.o(latitude)
                val lonAngle = android.support.v4.media.session.a_2.o(longitude)
                // A failed MGRS conversion is logged and falls back to "N/A", giving "MGRS: N/A"
                // as the formatted value.
                rawCoordinate = try {
                    MgrsConverter.convert(latAngle, lonAngle, accuracy).second
                } catch (ex: IllegalArgumentException) {
                    SsAnalytics.logError("Failed to convert Lat: $latitude, lon: $longitude to MGRS", ex)
                    "N/A"
                }
                formattedCoordinate = "MGRS: $rawCoordinate"
            }
            4 -> {
                rawCoordinate = GridConverters.toUtm(latitude, longitude)
                formattedCoordinate = "UTM: $rawCoordinate"
            }
            5 -> {
                rawCoordinate = ElneViaApi.convertToWords(latitude, longitude)
                formattedCoordinate = rawCoordinate
            }
            6 -> {
                rawCoordinate = GridConverters.toGeoref(latitude, longitude)
                formattedCoordinate = "GEOREF: $rawCoordinate"
            }
            7 -> {
                var code = ""
                // On failure the raw value keeps its initial value and the formatted value carries
                // the error text that was logged.
                formattedCoordinate = try {
                    code = PlusCode(latitude, longitude).code
                    AppContextHolder.appContext.getString(R.string.pluscode) + "  " + code
                } catch (ex: IllegalArgumentException) {
                    ("Failed to get plus code for: " +
                        AppUtils.formatDouble(6, coordinate.latitude) + "," +
                        AppUtils.formatDouble(6, coordinate.longitude)).also {
                        SsAnalytics.logError(it, ex)
                    }
                }
                rawCoordinate = code
            }
            else -> {
                // The raw value joins latitude and longitude with ", ".
                rawCoordinate = AppUtils.formatDouble(6, coordinate.latitude) + ", " +
                    AppUtils.formatDouble(6, coordinate.longitude)
                formattedCoordinate = B_2.s(coordinate)
            }
        }
        // The formatted value comes first and the raw value second, the same order convertLocation
        // relies on.
        return ConvertedCoordinates(formattedCoordinate, rawCoordinate)
    }
}
