/*
 * Turns free-text place queries into coordinates. forwardGeocode tries the platform Geocoder for
 * up to five matches, then searchPlaces, and returns the first hit or an empty LocationData.
 * searchPlaces returns nothing offline; otherwise it queries Nominatim and falls back to
 * LocationIQ, each limited to one JSON result mapped through toLocationData. geocodeAndEmit
 * publishes the outcome to resultsFlow. Unlike the reverse lookups, the two search helpers throw
 * on network or parse errors, leaving handling to their callers.
 */
package app.geocode

import android.location.Geocoder
import app.analytics.SsAnalytics as AppAnalytics
import app.context.AppContextProvider
import app.geo.parse.LocationData
import app.geocode.model.GeocodeResponse
import app.http.httpGet
import app.location.IdleAddress
import app.location.Location2
import app.network.NetworkChecker
import app.elnevia.JsonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ArraySerializer
import java.net.URLEncoder

class LocationSearchRepository(dependency: GeocodeModule) {
    private val _resultsState = MutableStateFlow<ILocation>(IdleAddress)
    /**
     * Exposes the same mutable instance as _resultsState, starting at IdleAddress.
     */
    val resultsFlow: MutableStateFlow<ILocation> = _resultsState



    /**
     * Offline yields an empty list. Nominatim is tried first, and LocationIQ only when Nominatim
     * finds nothing or fails.
     */
    suspend fun searchPlaces(query: String): List<LocationData> {
        NetworkChecker.isNetworkAvailable().let { isConnected ->
            if(isConnected == false){
                return emptyList()
            }
        }
        val placesList = try {
            searchNominatim(query)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            AppAnalytics.logError("nominatim search", ex)
            emptyList()
        }
        if(placesList.isNotEmpty()){
            return placesList
        }else{
            // Errors from LocationIQ are not caught here and propagate to the caller;
            // forwardGeocode catches them.
            return searchLocationIq(query)
        }
    }
    suspend fun searchLocationIq(searchQuery: String): List<LocationData> {
        // Form-style UTF-8 encoding turns spaces into "+", for example "Main St" becomes
        // "Main+St".
        val encodedQuery = URLEncoder.encode(searchQuery, "UTF-8")
        val baseUrl = "https://eu1.locationiq.com/v1/search.php?key=YOUR_LOCATIONIQ_KEY&format=json&limit=1&q=$encodedQuery"
        val jsonObjectString = baseUrl.httpGet()
        println(jsonObjectString)
        // The body must be a JSON array. An empty array maps to an empty list, while an object
        // body throws.
        val responses = JsonUtils.printer.decodeFromString(ArraySerializer(GeocodeResponse.serializer()), jsonObjectString)
        return responses.map { it.toLocationData() }
    }
    suspend fun searchNominatim(searchQuery: String): List<LocationData> {

            // Кодируем поисковый запрос для URL
            val encodedQuery = URLEncoder.encode(searchQuery, "UTF-8")
            // Формируем полный URL запроса
            val baseUrl = "https://nominatim.openstreetmap.org/search?limit=1&format=json&q=$encodedQuery"
            val jsonObjectString = baseUrl.httpGet()
            println(jsonObjectString)
            val responses = JsonUtils.printer.decodeFromString(ArraySerializer(GeocodeResponse.serializer()), jsonObjectString)
            return responses.map { it.toLocationData() }
    }


    suspend fun forwardGeocode(searchValue: String): LocationData {
        // Declared var because an empty Geocoder result is replaced by the web search below.
        var searchedLocationPlace = try {
            val geocoderResponse = Geocoder(AppContextProvider.getContext())
                .getFromLocationName(searchValue, 5)
            if (geocoderResponse.isNullOrEmpty()) {
                listOf()
            } else {
                // Each match keeps only its first address line, with coordinates taken directly
                // from the Geocoder result.
                geocoderResponse.map { response -> LocationData(response.latitude, response.longitude).apply { address = response.getAddressLine(0) } }
            }
        } catch (ex: Exception) {
            AppAnalytics.logError("address = $searchValue", ex)
            listOf()
        }
        if (searchedLocationPlace.isEmpty()) {
            searchedLocationPlace = try {
                searchPlaces(searchValue)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                AppAnalytics.logError("address = $searchValue", ex)
                listOf()
            }
        }
        // Only the first element is used even when five were requested. The no-argument
        // LocationData() is the "not found" value that geocodeAndEmit detects through
        // hasValidCoordinates.
        return if (searchedLocationPlace.isNotEmpty()) searchedLocationPlace[0] else LocationData()
    }

    suspend fun geocodeAndEmit(query: String) {
        // forwardGeocode never throws except on cancellation, so this always ends in an emit of
        // either Location2 or the error state.
        val result = forwardGeocode(searchValue = query)
        // Nothing found is the "can't find the location" error (1), not a location without coordinates.
        _resultsState.emit(if (result.hasValidCoordinates()) Location2(result = result)
            else app.location.Error(1, "Can't find location: $query", 2))
    }


}
