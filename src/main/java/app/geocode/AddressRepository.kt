/*
 * Reverse-geocodes coordinates into one address string, trying the platform Geocoder first and
 * falling back to web services. reverseGeocodeDevice asks the Geocoder for a single match and
 * joins its address lines. When that gives nothing usable, it calls resolveAddress. resolveAddress
 * returns empty offline, otherwise tries Nominatim and asks LocationIQ only when Nominatim's
 * answer is blank. Each web lookup turns any exception or missing result into an empty string, so
 * callers get blank text rather than errors. addressState holds the latest IAddress, starting at
 * IdleAddress.
 */
package app.geocode

import android.location.Address
import android.location.Geocoder
import app.analytics.SsAnalytics as AppAnalytics
import app.context.AppContextProvider
import app.geo.parse.Coordinates
import app.geocode.model.GeocodeResponse
import app.http.httpGet
import app.location.Address2
import app.location.IdleAddress
import app.network.NetworkChecker
import app.elnevia.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AddressRepository(dependency: GeocodeModule, private val scope: CoroutineScope) {

        /**
         * Stays IdleAddress until something emits, such as ReverseLookupEmitter after a device
         * lookup.
         */
        val addressState = MutableStateFlow<IAddress>(IdleAddress)
        /**
         * Same instance as addressState, not a read-only view, so an emit through either name
         * reaches all collectors.
         */
        val addressFlow: MutableStateFlow<IAddress> = addressState

        /**
         * Makes at most two HTTP requests. A Nominatim failure is already turned into "" there, so
         * it also triggers LocationIQ, and LocationIQ's own "" becomes the final answer.
         */
        suspend fun resolveAddress(latLon: Coordinates): String {
            NetworkChecker.isNetworkAvailable().let { isConnected ->
                if(isConnected == false){
                    return ""
                }
            }
            reverseGeocodeNominatim(latLon).let {result ->
                if(result.isNotBlank()){
                    return result
                }
            }
            return reverseGeocodeLocationIq(latLon)
        }
        suspend fun reverseGeocodeLocationIq(location: Coordinates): String {
            // Базовый URL API LocationIQ
            val baseUrl = "https://eu1.locationiq.com/v1/reverse.php?key=YOUR_LOCATIONIQ_KEY&format=json"
            // Формируем GET-запрос с параметрами широты и долготы
            val url = "$baseUrl&lat=${location.latitude}&lon=${location.longitude}"

            try {
                // Выполняем запрос
                val jsonObjectString = url.httpGet()
                println(jsonObjectString)

                // A body that is not a matching JSON object throws here and is caught below,
                // giving "".
                val geocodeResponse = JsonUtils.printer.decodeFromString(GeocodeResponse.serializer(), jsonObjectString)

                geocodeResponse?.let {
                    return it.display_name
                }


            } catch (ex: Exception) {
            }

            return ""
        }
        /**
         * Same request-decode-return flow as the LocationIQ lookup, but against the public
         * Nominatim endpoint with no key parameter.
         */
        suspend fun reverseGeocodeNominatim(latLon: Coordinates): String {
            // Базовый URL API Nominatim
            val baseUrl = "https://nominatim.openstreetmap.org/reverse?format=json"
            // Формируем GET-запрос с параметрами широты и долготы
            val url = "$baseUrl&lat=${latLon.latitude}&lon=${latLon.longitude}"

            try {
                // Выполняем запрос
                val jsonObjectString = url.httpGet()
                println(jsonObjectString)

                val geocodeResponse = JsonUtils.printer.decodeFromString(GeocodeResponse.serializer(), jsonObjectString)

                geocodeResponse?.let {
                    return it.display_name
                }


            } catch (ex: Exception) {
            }

            return ""
        }

        suspend fun reverseGeocodeDevice(location: Coordinates): app.location.Address {
            val locationString = try {
                // The three-argument getFromLocation overload runs synchronously on the calling
                // coroutine's thread, asking for at most one result.
                val geocoderResponse = Geocoder(AppContextProvider.getContext())
                    .getFromLocation(location.latitude, location.longitude, 1)
                if (geocoderResponse.isNullOrEmpty()) {
                    ""
                } else {
                    val addressObject: Address? = geocoderResponse?.get(0)
                    addressObject?.let{
                        val addressOutput = run {
                            val lines = mutableListOf<String>()
                            // For an Address with no lines maxAddressLineIndex is -1, so the range
                            // is empty and the join yields "", which then goes to the web
                            // fallback.
                            for (i in 0..addressObject.maxAddressLineIndex) {
                                val line: String = addressObject.getAddressLine(i)
                                lines.add(line)
                            }
                            lines.joinToString(", ")
                        }
                        addressOutput
                    } ?: ""



                }
            } catch (ex: Exception) {
                // Geocoder failures, for example no backing service, are logged and become "", so
                // the web fallback still runs.
                AppAnalytics.logException(ex)
                ""
            }
            // A blank string or any text containing "null" is replaced by the web lookup. If that
            // also returns "", Address2 wraps the empty string.
            if(locationString.isBlank() || locationString.contains("null")){
                val address = resolveAddress(location)
                return Address2(address = address)
            }else{
                return Address2(address = locationString)
            }
        }
}
