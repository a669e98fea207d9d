/*
 * Shows a street view panorama tied to a parent map fragment and keeps the two in step. The
 * panorama is requested asynchronously at creation. Once ready, it is stored, gets this fragment
 * as its change listener and moves to the map's current location. Location updates move the
 * camera, while walking to a new panorama selects that position in the repository through a
 * coroutine. Creating the activity spends one credit and reports the remaining count in a
 * snackbar.
 */
package app.streetview

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.billing3.MessageHolder
import app.fragment.FragmentUtils
import app.location.LocationTracker
import app.geo.parse.LocationData
import app.map.util.MapHelper
import app.map2.MapTypes as MapModeRegistry
import app.map4.PathLimitFragment
import app.mapui.MapActions
import app.provider.AppSettings
import app.util.lockScreenOrientation
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import app.geo.parse.LatLng2
import app.location.SelectLatLngCoroutine
import kotlinx.coroutines.launch
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.valnevio.playStore.FreePlayStoreApplication
import java.util.ArrayList

class StreetViewFragment : SupportStreetViewPanoramaFragment(), MapActions,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener, OnStreetViewPanoramaReadyCallback {

    /**
     * Must be assigned before the panorama becomes ready or the activity is created, since both
     * read it.
     */
    override lateinit var baseMapFragment : PathLimitFragment

    private lateinit var mapView : StreetViewPanorama

    fun initMap(panorama : StreetViewPanorama)
    {
        mapView = panorama

        panorama.setOnStreetViewPanoramaChangeListener(this)

        // Throws if the repository has no current location when the panorama becomes ready.
        moveCameraTo(baseMapFragment.viewModel.mapState.currentLocation!!)
    }

    fun moveCameraTo(locationData : LocationData)
    {
        // Location updates can arrive before the panorama is ready; until then they are dropped
        // instead of touching the uninitialized property.
        if (::mapView.isInitialized) {
            // search radius of 100 meters around the location
            mapView.setPosition(LatLng(locationData.location.latitude, locationData.location.longitude), 100)
        }
    }


    //Lifecycle
    override fun onCreate(bundle : Bundle?) {
        super.onCreate(bundle)
        FragmentUtils.init(this, parentFragment)

        // The ready callback is onStreetViewPanoramaReady, which calls initMap.
        getStreetViewPanoramaAsync(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        LocationTracker.register(this, lifecycle)
    }

    override fun onMapStart() {
    }

    override fun onMapStop() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        requireActivity().lockScreenOrientation()

        // Opening this view costs one credit, deducted before the remaining count is read, so 3
        // credits leave 2 shown in the snackbar.
        MessageHolder.expiryMessage.value.addCredits(-1)

        val credits = MessageHolder.expiryMessage.value.credits

        // Any exception while building the snackbar, such as an unassigned baseMapFragment, is
        // only printed and does not stop the fragment.
        try {
            Snackbar.make(
                baseMapFragment.snackbarCoordinatorLayout,
                FreePlayStoreApplication.appContext.getString(app.R.string.streetview_credit_note, credits),
                Snackbar.LENGTH_LONG
            ).show()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onClear() {
    }

    override fun onResume() {
        super.onResume()

        // Clears the orientation lock set in onActivityCreated, so the screen can rotate again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onMapRefresh() {
    }

    override fun dismiss() {
        LocationTracker.unregister(this)
    }

    //MapActions
    override fun getZoom(): Float =
        AppSettings.zoomPref.toFloat()

    override fun setMode(mode: Int) {
        // The shadowing mode holds the id of the registry entry at the given index, not the index
        // itself.
        val mode = (MapModeRegistry.modes.get(mode).id as Number).toInt()
        // Mode id 5 keeps this view; any other id navigates away through MapHelper.
        when (mode)
        {
            5 -> { }
            else -> {
                MapHelper.navigateToDestination(this)
                return
            }
        }
    }

    override fun onListChanged(list: ArrayList<Any>) {
    }

    override fun restoreMeasurePoints(measurePointArrayBackup: ArrayList<Any>) {
    }

    override fun onLocationSelected(locationData: LocationData) {
    }

    override fun setCurrentLocation(currentLocation: LocationData) {
        moveCameraTo(currentLocation)
    }

    override fun onMapReady() {

    }

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        initMap(panorama)
    }

    /**
     * Walking to another panorama selects its position in the repository; a panorama at the
     * current location changes nothing.
     */
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation?) {
        if (location == null) return
        val latLng2 = LatLng2(location.position.latitude, location.position.longitude)
        val repository = baseMapFragment.mapViewModel().repository
        if (latLng2 != repository.currentLocation.toLatLng()) {
            // The selection is launched on the repository's scope, so this callback returns
            // without waiting for it.
            repository.scope.launch { SelectLatLngCoroutine(repository, latLng2).run() }
        }
    }
}

/** The map's state: the location repository, whose currentLocation is the map's current location. */
private val app.map4.MapViewModel.mapState: app.location.LocationRepository
    get() = repository
