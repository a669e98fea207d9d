/*
 * Runs the main map screen: it picks a map provider from the stored index, hosts the matching
 * child map, and adds a menu, a map-type spinner and a coordinate search. onCreate runs
 * initMembers first, because onViewCreated and the spinner read currentMapProvider. The child map
 * sits in the shared SummaryViewModel.store, and the spinner, menu handlers and LiveData observers
 * here send map types, markers, selections and favorite changes through it. Views added to the
 * activity's toolbar in onViewCreated are removed in onDestroyView. onResume checks the network
 * and, with measure tools on, feeds locations into the compass, speed and distance texts; onPause
 * stops location updates.
 */
package app.map4

import app.analytics.SsAnalytics
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.fragment.findNavController
import appcontext.AppContext
import binding.FragmentMapBinding
import app.map.ui.CompassBinding
import app.map.ui.MapControlsBinding
import app.streetview.EntitlementActivity as DefaultMapFragment
import display.DisplayUtils
import format.LocationFormatter
import app.playstore.util.PlayStoreHelpers
import app.mapui.BaseMapFragment
import app.map.MapFragment as BaseMapFragmentDefault
import app.mapui.MapActions
import app.mapui.SummaryViewModel
import app.geo.parse.LocationData
import geo.CoordinateFormat as Unit_
import app.network.NetworkChecker
import app.map3.MapFragment as OsmMapFragment
import mapprovider.MapProvider
import screenshot.takeScreenshot
import app.provider.AppSettings
import com.valnevio.playStore.MainFreeActivity
import com.valnevio.playStore.R
import share.ShareHelper
import app.geo.parse.CoordinateParser
import java.io.File
import java.util.Locale

/**
 * While its view lives, acts as the spinner's selection listener, the search view's query listener
 * and a menu provider for the activity.
 */
abstract class CoreMapFragment : BaseMapFragment(), AdapterView.OnItemSelectedListener, SearchView.OnQueryTextListener, MenuProvider {
    /**
     * Built in onViewCreated and put first in the toolbar; onDestroyView takes it out again, so it
     * exists only between those two calls.
     */
    lateinit var mapTypeSpinner: Spinner
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from one thread; here
     * that is the main thread in the lifecycle callbacks.
     */
    val viewModel: MapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MapViewModel>()
    }
    /**
     * Fallback child map for every fragment tag other than the OSM one; subclasses may override it
     * to supply another map.
     */
    open fun createDefaultMapFragment(): DefaultMapFragment = DefaultMapFragment()
    /**
     * Set in initMembers from the provider's tag; when true, onResume skips the internet check
     * entirely.
     */
    var isOfflineFragment = false
    /**
     * Chosen in onCreate and read later by onViewCreated and onItemSelected, so neither may run
     * before onCreate.
     */
    lateinit var currentMapProvider: MapProvider
    lateinit var fragmentMapBinding: FragmentMapBinding
    lateinit var layoutCustomControlsBinding: MapControlsBinding
    lateinit var waypointLayoutBinding: CompassBinding
    lateinit var progressBar: ProgressBar
    var coordinatorLayout: CoordinatorLayout? = null
    lateinit var searchView: SearchView
    /**
     * Created in onViewCreated before the marker observer is registered, which is why that
     * observer can use it with !!.
     */
    var mapActionsHelper: MapActionsHelper? = null

    /**
     * Wires the header and control bindings to this fragment, its view model and the shared
     * settings. It must run before anything reads layoutCustomControlsBinding or
     * waypointLayoutBinding.
     */
    fun bindFragmentLayout(binding: FragmentMapBinding) {
        fragmentMapBinding = binding

        binding.layoutMapHeader
            .also {
                // With the view's lifecycle owner set, LiveData used in the layout stops updating
                // once the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.fragment = this@CoreMapFragment
                it.viewModel = viewModel
                it.summaryViewModel = SummaryViewModel.INSTANCE
            }

        layoutCustomControlsBinding = binding.layoutCustomControls.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.fragment = this@CoreMapFragment
            it.viewModel = viewModel
            it.appSettings = AppSettings.INSTANCE
        }
        // The compass, distance and speed texts written by showWaypointDistance and
        // showWaypointSpeed live in this nested binding.
        waypointLayoutBinding = layoutCustomControlsBinding.contentBinding
    }

    /**
     * "osm_fragment_tag" gives the OSM map. Any other tag, the offline one included, gives the
     * default map.
     */
    open fun createMapFragmentForTag(mapFragmentTag: String): MapActions = when (mapFragmentTag) {
        "osm_fragment_tag" -> OsmMapFragment()
        else -> createDefaultMapFragment()
    }

    open fun navigateToSavePath() {
        SsAnalytics.logUserClick("map_menu_savePath")
        findNavController().navigate(R.id.savePathFragment, null, null)
    }

    /**
     * Measures from the device's current location to the given point. The same text view is
     * written by live, selected and waypoint updates, so the latest update is what shows.
     */
    fun showWaypointDistance(locationData: LocationData, unit: Unit_) {
        val distance = locationData.position.distanceTo(coreViewModel.locationRepository.currentLocation.position)
        waypointLayoutBinding.textDistance.text = unit.formatDistance(distance)
    }

    fun showWaypointSpeed(locationData: LocationData, unit: Unit_) {
        showWaypointDistance(locationData, unit)
        waypointLayoutBinding.compassView.liveLocation = locationData
        // The divisors are the metres-per-second size of each unit. For example, 10 m/s / 0.277778
        // gives 36.0 km/h, 10 / 0.44704 gives 22.4 mph and 10 / 0.514444 gives 19.4 kn. Type 0 and
        // any type not listed fall to km/h; types 1, 3, 4 and 5 use mph; type 2 uses knots.
        val speedText = locationData.position.speed.let {
            when (unit.type) {
                0 -> "%s km/h".format(CoordinateParser.formatNumber(it / 0.277778f, 1))
                1, 3, 4, 5 -> "%s mph".format(CoordinateParser.formatNumber(it / 0.44704f, 1))
                2 -> "%s kn".format(CoordinateParser.formatNumber(it / 0.514444f, 1))
                else -> "%s km/h".format(CoordinateParser.formatNumber(it / 0.277778f, 1))
            }
        }
        waypointLayoutBinding.textSpeed.text = speedText
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        SsAnalytics.logEvent("CoreMapFragment", "onCreate")
        // Must run before onCreateView and onViewCreated, which need currentMapProvider.
        initMembers()
        // Error 1 (a location not found) shows its toast once: observed for the fragment's whole
        // life, so a view made again on return from another screen does not show it again.
        viewModel.markerColor.observe(this, app.mapui.FunctionObserver(LoadingStateObserver(this, 1), 1))
    }

    private fun initMembers() {
        SsAnalytics.logEvent("CoreMapFragment", "initClassMembers")

        with(coreViewModel) {
            // an out-of-range stored index falls back to the first provider
            val index = AppSettings.getMapProviderIndex()
            if (index >= mapProviders.size || AppSettings.getMapProviderIndex() < 0) {
                // With three providers, for example, a stored 3 or -1 is reset to 0 and saved, so
                // later starts read 0 as well.
                AppSettings.setMapProviderIndex(0)
            }
            // The index is read again after the possible reset, so the corrected value is the one
            // used.
            currentMapProvider = mapProviders[AppSettings.getMapProviderIndex()].also {
                // Only the provider whose tag is "offline_fragment_tag" marks the screen as
                // offline.
                isOfflineFragment = it.fragmentTag() == "offline_fragment_tag"
            }

            val fragmentTag = currentMapProvider.fragmentTag()
            SsAnalytics.logMapProvider(fragmentTag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        bindFragmentLayout(FragmentMapBinding.bind(inflater.inflate(R.layout.fragment_map, group, false)))
        return fragmentMapBinding.root
    }

    /**
     * The toolbar belongs to the activity and outlives this view. Without these removals, each new
     * view would add another spinner and progress bar.
     */
    override fun onDestroyView() {
        toolbar.removeView(mapTypeSpinner)
        toolbar.removeView(progressBar)
        super.onDestroyView()
    }

    /**
     * Pauses the child map and collapses any open search. It also removes the location listener,
     * so no location updates arrive while the screen is hidden. onResume calls
     * startLocationUpdates again only when measure tools are on.
     */
    override fun onPause() {
        super.onPause()
        SummaryViewModel.store.pauseMap()
        closeSearchView()

        val locationTracker = coreViewModel.locationRepository.locationTracker
        locationTracker.locationManager.removeUpdates(locationTracker.locationListener)
    }

    override fun onResume() {
        super.onResume()

        // The no-internet dialog appears once for each loss of connection. Showing it clears the
        // flag, and a resume with a connection sets the flag again, so repeated offline resumes
        // show it only the first time.
        if (!isOfflineFragment) {
            if (!NetworkChecker.isConnected()) {
                if (AppSettings.getShowInternetOffDialog()) {
                    findNavController().navigate(R.id.noInternetDialog, null, null)
                    AppSettings.setShowInternetOffDialog(false)
                }
            } else {
                AppSettings.setShowInternetOffDialog(true)
            }
        }

        if (AppSettings.getShowMeasureTools()) {
            // The unit is read once per resume, so a unit changed in settings takes effect the
            // next time this screen resumes.
            val measureUnit = Unit_.unitsOf(AppSettings.getMeasureUnitValue())
            coreViewModel.startLocationUpdates()
            // Live fixes update the speed, distance and compass; selected locations and waypoints
            // update only the distance text.
            coreViewModel.liveLocation.observe(viewLifecycleOwner) { showWaypointSpeed(it, measureUnit) }
            coreViewModel.selectedLocation.observe(viewLifecycleOwner) { showWaypointDistance(it, measureUnit) }
            viewModel.waypoint.observe(viewLifecycleOwner) { showWaypointDistance(it, measureUnit) }
        }
    }

    /**
     * Inflates the map menu and turns its search item into a coordinate search with an extra help
     * button.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        val xmlResourceId = R.menu.menu_map
        menuInflater.inflate(xmlResourceId, menu)
        val searchItem = menu.findItem(R.id.menuSearchLocation)
        searchView = searchItem.actionView as SearchView
        searchView.apply {
            val editFrame = findViewById<LinearLayout>(androidx.appcompat.R.id.search_edit_frame)
            // The edit frame is looked up by the AppCompat id. If it is missing, the help button
            // is simply left out and the rest of the search setup still runs.
            if (editFrame != null) {
                val imageButton = ImageButton(requireCoreActivity())
                imageButton.setBackgroundResource(0)
                imageButton.setImageResource(R.drawable.ic_baseline_info_24)
                // Converts 10 dp to pixels, rounded to nearest: at density 2.0 this gives (20 +
                // 0.5).toInt() = 20 px, and at 1.5 it gives 15 px.
                val padding = (10 * DisplayUtils.density + 0.5f).toInt()
                imageButton.setPadding(padding, padding, padding, padding)
                imageButton.adjustViewBounds = true
                imageButton.setOnClickListener { CoordinateParser.showSearchHelp() }
                // Inserted before the frame's last child, so the button sits inside the edit frame
                // just ahead of that view.
                editFrame.addView(imageButton, editFrame.childCount - 1)
            }
            // A missing searchable configuration throws Resources.NotFoundException, which is
            // logged and shown as a toast. The query listener below is still set, so typed queries
            // keep reaching this fragment.
            fun setupSearch() {
                val searchManager = requireCoreActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
                try {
                    val searchableInfo = searchManager.getSearchableInfo(requireCoreActivity().componentName)
                    setSearchableInfo(searchableInfo)
                } catch (t: Resources.NotFoundException) {
                    SsAnalytics.logException(t)
                    Toast.makeText(requireContext(), "Error: search location is not working", Toast.LENGTH_LONG).show()
                }
            }
            setupSearch()
            setQueryRefinementEnabled(true)
            setOnQueryTextListener(this@CoreMapFragment)
            setOnSearchClickListener { AppSettings.logSearchPref() }
            // Returning true means the close was handled here, so SearchView skips its default
            // clear-and-collapse: the search item collapses, which iconifies the view without
            // calling this listener again (closeSearchView's setIconified(true) comes back here).
            setOnCloseListener {
                searchItem.collapseActionView()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        if (bundle == null) {
            // SummaryViewModel.store is the one shared reference to the shown map. The spinner,
            // menu handlers and observers in this class reach the map through it.
            SummaryViewModel.store = createMapFragmentForTag(currentMapProvider.fragmentTag())
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.mapContainer, SummaryViewModel.store as Fragment, "currentMapFragment")
            transaction.commit()
        } else {
            // After recreation the fragment manager restores the child itself, so it is found by
            // tag rather than created a second time. If nothing is found, a base map fragment
            // stands in.
            SummaryViewModel.store =
                (childFragmentManager.findFragmentByTag("currentMapFragment") ?: BaseMapFragmentDefault()) as MapActions
        }

        // Inflated with the toolbar as parent only for layout params, then added at index 0 so it
        // becomes the toolbar's first child.
        mapTypeSpinner = layoutInflater.inflate(R.layout.toolbar_spinner, toolbar, false) as Spinner
        toolbar.addView(mapTypeSpinner, 0)
        val actionbar = requireActivity().actionBar
        // Uses the action bar's themed context when there is one, so the dropdown matches the bar;
        // otherwise it uses the activity.
        val context = actionbar?.themedContext ?: requireActivity()
        val spinneradapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, currentMapProvider.mapTypes())
        mapTypeSpinner.adapter = spinneradapter
        val selection = currentMapProvider.selectedMapType()
        // If the provider's stored type index is beyond its list and setSelection throws, the
        // first type is chosen. The false argument turns off the selection animation.
        try {
            mapTypeSpinner.setSelection(selection, false)
        } catch (exception: IndexOutOfBoundsException) {
            mapTypeSpinner.setSelection(0, false)
        }
        mapTypeSpinner.onItemSelectedListener = this

        // A small spinner-style bar is created for each view and removed again in onDestroyView.
        progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleSmall)
        toolbar.addView(progressBar)
        // The loading state drives the progress bar.
        viewModel.loadingVisibility.observe(viewLifecycleOwner, app.mapui.FunctionObserver(LoadingStateObserver(this, 0), 0))
        // Lets the root view take focus in touch mode so it receives key events, which is how
        // BackKeyListener sees the back key.
        view.isFocusableInTouchMode = true
        view.setOnKeyListener(BackKeyListener(this))
        mapActionsHelper = MapActionsHelper()

        viewModel.autoTracking.observe(viewLifecycleOwner) { isOn ->
            SsAnalytics.logUserClick(if (isOn) "map_autoTrackClicked" else "map_autoTrackMenuClicked")
        }

        // An observer with an empty body only keeps this LiveData active while the view lives.
        viewModel.loading.observe(viewLifecycleOwner) { }

        viewModel.markerLocation.observe(viewLifecycleOwner) { waypointLocation ->
            var customDrawableID: Int? = null
            when {
                // Measure points get the selected measure-tool icon and red; any other waypoint
                // gets no custom icon and white.
                waypointLocation.isMeasurePoint() -> customDrawableID = R.drawable.ic_measuretool_selected_24dp
            }
            val markerColor = if (waypointLocation.isMeasurePoint()) Color.RED else Color.WHITE
            mapActionsHelper!!.addMarker(waypointLocation.position, customDrawableID, markerColor)
        }

        // Each newly selected location goes to the shown map, which moves its marker there and into view.
        viewModel.selectedLocation.observe(viewLifecycleOwner) { SummaryViewModel.store.onLocationSelected(it as LocationData) }

        // findViewById returns null when the id is not in this layout, which is why the field is
        // nullable.
        coordinatorLayout = view.findViewById(R.id.measureToolsButton)

        // Tied to the view's lifecycle, so the menu items go away when this view is destroyed and
        // return with the next view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    /**
     * Returns true for each item handled here. For any other item it returns false, so other menu
     * handlers can take it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuItemClearAllMeasurePoints -> {
                SsAnalytics.logUserClick("map_menu_clearMeasurePoints")
                // The summed measured distance is reset to 0 together with the map's measure
                // points.
                SummaryViewModel.updateDistance(0f)
                SummaryViewModel.store.clearMeasurePoints()
            }
            R.id.menuItemMapPath -> {
                navigateToSavePath()
            }
            R.id.menuItemMyLocation -> {
                SsAnalytics.logUserClick("map_menu_myLocation")
                coreViewModel.locationRepository.moveToMyLocation()
            }
            R.id.map_menu_item_get_directions -> {
                SsAnalytics.logUserClick("map_menu_getDirections")
                val pos = coreViewModel.locationRepository.currentLocation.position
                // geo:0,0?q=lat,lng asks a maps app to search for the point. Locale.ENGLISH keeps
                // a dot as the decimal mark, giving 48.8584,2.2945 rather than 48,8584,2,2945
                // under a German locale.
                val label = String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s", pos.latitude, pos.longitude)
                val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(label))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CoordinateParser.showToast(R.string.could_not_find_a_maps_app)
                }
            }
            R.id.menuShare -> {
                SsAnalytics.logUserClick("map_menu_share")
                val locInfo = coreViewModel.locationRepository.currentLocation
                // When the screenshot preference is on, the map view is captured to a file and
                // shared with the text. The callback's success flag tells shareLocation whether to
                // attach the image.
                if (AppSettings.shareScreenshotPref.getValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[27]) as Boolean) {
                    // The file name is the same every time, so each share overwrites the previous
                    // screenshot.
                    val filename = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mapScreenshot.png")

                    takeScreenshot(requireActivity(), fragmentMapBinding.root, { success ->
                        ShareHelper.shareLocation(requireContext(), LocationFormatter.toShareText(locInfo), success, filename.absolutePath)
                    }, filename)
                } else {
                    val shareText = LocationFormatter.toShareText(locInfo)
                    // Text-only share: no image, with an empty path.
                    ShareHelper.shareLocation(requireContext(), shareText, false, "")
                }
            }
            R.id.menuItemSavetoPhoneContact -> {
                SsAnalytics.logUserClick("map_menu_saveToContact")
                val locationData = coreViewModel.locationRepository.currentLocation
                try {
                    val intent = Intent(android.content.Intent.ACTION_INSERT_OR_EDIT)
                    // Opens a contact insert-or-edit screen. The coordinates go into the postal
                    // field with 6 decimals each, and the postal type is the coordinates label.
                    intent.type = "vnd.android.cursor.item/contact"
                    intent.putExtra("finishActivityOnSaveCompleted", true)
                    val address = locationData.position
                    val postalAddress = "${CoordinateParser.formatDecimals(6, address.latitude)}, ${CoordinateParser.formatDecimals(6, address.longitude)}"
                    intent.putExtra("postal", postalAddress)
                    intent.putExtra("postal_type", getString(R.string.label_coordinates))
                    startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No app available to handle contacts", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.menuItemSetAsFavorite -> {
                SsAnalytics.logUserClick("map_menu_setAsFavorite")
                val currentLocation = coreViewModel.locationRepository.currentLocation
                // The location is marked and saved before the alias check. The alias dialog opens
                // only when its setting is on and L8.h.Z returns true for the alias; otherwise the
                // map is told directly that a favorite was added.
                currentLocation.isFavorite = true
                coreViewModel.saveFavorite(currentLocation)
                val showAliasDialog = AppSettings.getShowAliasDialog()
                if (showAliasDialog && L8.h.Z(currentLocation.alias)) {
                    findNavController().navigate(R.id.aliasDialogFragment, null, null)
                } else {
                    SummaryViewModel.store.onFavoriteAdded()
                }
            }
            R.id.menuItemRemoveAsFavorite -> {
                SsAnalytics.logUserClick("map_menu_removeAsFavorite")
                val locationRepository = coreViewModel.locationRepository
                locationRepository.removeFavorite(locationRepository.currentLocation)
                SummaryViewModel.store.onFavoriteRemoved()
            }
            R.id.menuItemCopyAddress -> {
                SsAnalytics.logUserClick("map_menu_copyAddress")
                val addressText = coreViewModel.locationRepository.currentLocation.address
                val strHeader = AppContext.get().getString(R.string.address)
                PlayStoreHelpers.copyToClipboard(strHeader, addressText)
            }
            R.id.menuItemCopyCoordinates -> {
                SsAnalytics.logUserClick("map_menu_copyCoordinates")
                val coordinatesText = coreViewModel.locationRepository.currentLocation.convertedCoordinates
                // The coordinates are copied with an empty clipboard label.
                PlayStoreHelpers.copyToClipboard("", coordinatesText)
            }
            else -> return false
        }
        return true
    }

    /**
     * Call when the menu state is to be updated.
     * @param menu The menu setting all menu items' state.
     */
    override fun onPrepareMenu(menu: Menu) {
        // Before the fragment is resumed, the items keep their inflated state.
        if (isResumed) {
            // Exactly one of the set-favorite and remove-favorite items is visible, following the
            // current location's flag.
            menu.findItem(R.id.menuItemSetAsFavorite).isVisible = !viewModel.locationRepository.currentLocation.isFavorite
            menu.findItem(R.id.menuItemRemoveAsFavorite).isVisible = viewModel.locationRepository.currentLocation.isFavorite
            // While measuring, clear-points and save-path are shown and My location shows as an
            // action only if there is room. Otherwise those two items are hidden and My location
            // always shows as an action.
            if (SummaryViewModel.isMeasuring()) {
                menu.findItem(R.id.menuItemClearAllMeasurePoints).isVisible = true
                menu.findItem(R.id.menuItemMapPath).isVisible = true
                menu.findItem(R.id.menuItemMyLocation).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            } else {
                menu.findItem(R.id.menuItemClearAllMeasurePoints).isVisible = false
                menu.findItem(R.id.menuItemMapPath).isVisible = false
                menu.findItem(R.id.menuItemMyLocation).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        SsAnalytics.logEvent("map_typeChanged", position.toString())
        // Saved before the map takes it: a type the map refuses (Street View) sets the list back,
        // and with it the saved type.
        currentMapProvider.selectMapType(position)
        SummaryViewModel.store.setMapType(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Back only closes an open search here; the result of closeSearchView is not used.
     */
    override fun onBackPressed() {
        closeSearchView()
    }

    /**
     * Returns true when it closed an open search, clearing the query without submitting it.
     * Returns false when the search view is not built yet or is already iconified. The
     * isInitialized check covers calls such as onPause that can come before the menu exists.
     */
    fun closeSearchView(): Boolean {
        return if (::searchView.isInitialized && !searchView.isIconified) {
            searchView.setQuery("", false)
            searchView.setIconified(true)
            true
        } else {
            false
        }
    }

    override fun onSearchQuery(query: String) {
    }

    // Read by PreferenceCheckListener (live-location toggle)
    @JvmField
    var liveLocationObserver: LocationObserver? = LocationObserver()

    /**
     * The cast throws ClassCastException if the hosting activity is any other type.
     */
    fun getMainActivity(): MainFreeActivity = requireActivity() as MainFreeActivity

    /** The view model of this map screen, as the child map fragments read it. */
    fun mapViewModel(): MapViewModel = viewModel

    /** The coordinator layout snackbars of the map screen are shown in. */
    val snackbarCoordinatorLayout: CoordinatorLayout
        get() = getMainActivity().snackbarCoordinatorLayout

    /** The hint shown once a map has loaded. */
    fun getMessage(): MapMessage = MapMessage(getString(R.string.map_hint))
}

/** Puts a marker for a waypoint on the current map; the maps draw markers as locations. */
class MapActionsHelper {
    /**
     * Only a map that implements MapFragmentContract receives the marker. An android Location is
     * turned into LocationData from its latitude and longitude; any other position is passed on as
     * it is.
     */
    fun addMarker(position: Any?, customDrawableId: Int?, color: Int) {
        val map = SummaryViewModel.store
        if (map is MapFragmentContract) {
            map.addMarker(if (position is android.location.Location) LocationData(position.latitude, position.longitude) else position)
        }
    }
}
