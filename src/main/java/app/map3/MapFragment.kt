/*
 * Hosts a map fragment: it loads the osmdroid settings into Ja.a_2.T() from app preferences before
 * creating the map view, then builds overlays and markers in the hooks that MapFragmentBase calls.
 * State is shared through lateinit fields: each hook creates one overlay or marker and adds it to
 * mapView.overlays, and the later methods change that object's points, icon or list and then
 * redraw. A method that uses a field before its hook has run throws, except clearMeasureMarkers,
 * which catches that case. Positions come from the view model's items or from callers, and
 * measuring actions are handed to SideSheetHelper.
 */
package app.map3

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.analytics.AppAnalytics
import app.common.FavoriteGestureListener
import app.common.FtpSessionHolder
import app.common.MeasureTapListener
import app.events.MapTapReceiver
import app.geo.parse.LocationData
import app.geo.parse.LocationData as SavedLocation
import app.icons.MarkerIconLoader
import app.map4.LayoutValues
import app.map4.ListViewModel
import app.map4.MapFragmentBase
import app.measure.MeasureTools as SideSheetHelper
import com.valnevio.playStore.FreePlayStoreApplication
import com.valnevio.playStore.R
import java.io.File
import java.util.LinkedList
import kotlin.math.min
import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * In every point parameter below, field a is read as longitude and field b as latitude, as
 * getLongitude and getLatitude show.
 */
class MapFragment : MapFragmentBase<Pa.d_2>() {
	/**
	 * mutate() gives this drawable its own state, so tinting layer 0 red does not recolour other
	 * drawables loaded from the same resource; a null or non-layer resource makes the cast throw
	 * when the fragment is constructed.
	 */
	private val markerDrawable: LayerDrawable = (o1.h.getDrawable(
		FreePlayStoreApplication.context,
		R.drawable.marker
	)?.mutate() as LayerDrawable).apply {
		getDrawable(0)?.setTint(Color.RED)
	}

	/**
	 * Each icon is loaded only on its first .value; when it comes back null, the marker code calls
	 * h() instead of assigning d.
	 */
	private val favoriteIcon: Lazy<Drawable?> = lazy(MarkerIconLoader(19))
	private val currentLocationIcon: Lazy<Drawable?> = lazy(MarkerIconLoader(20))
	private val measureIcon: Lazy<Drawable?> = lazy(MarkerIconLoader(21))
	private val liveLocationIcon: Lazy<Drawable?> = lazy(MarkerIconLoader(22))

	/**
	 * Set only in createMapView; onDestroy checks isInitialized because it can run without a view
	 * having been created.
	 */
	lateinit var mapView: Ra.k

	private lateinit var circlePolygon: Sa.n_2

	private lateinit var favoriteMarkersOverlay: Sa.d_2
	private lateinit var measureMarkersOverlay: Sa.d_2

	private lateinit var currentLocationMarker: Sa.h
	private lateinit var liveLocationMarker: Sa.h

	private lateinit var polyline: Sa.n_2
	private lateinit var polygon: Sa.n_2

	private lateinit var childMapViewModel: LayoutValues

	override fun createMapView(): View {
		// The configuration is filled before the view is constructed, so anything the view reads
		// from it at construction already holds the stored values.
		loadConfiguration(Ja.a_2.T(), FreePlayStoreApplication.context)
		mapView = Ra.k(FreePlayStoreApplication.context)
		return mapView
	}

	override fun setupViews() {
		childMapViewModel = initMapViewModel(requireActivity())
	}

	override fun finishLoading() {
		super.finishLoading()

		// Fill alpha 30 against stroke alpha 255 in the same blue, with a 2 px stroke; this object
		// is only added to the overlays by drawAccuracyCircle.
		circlePolygon = Sa.n_2().apply {
			g.color = Color.argb(30, 0, 153, 255)
			n = true

			f.color = Color.argb(255, 0, 153, 255)
			n = true

			f.setStrokeWidth(2f)
		}
	}

	override fun startLocationUpdates() {
		// Starts empty; highlightLocation adds to its k_2 list and removeFavoriteMarker removes
		// from it.
		favoriteMarkersOverlay = Sa.d_2(LinkedList<Sa.k>(), favoriteIcon.value, FavoriteGestureListener(4))
		mapView.overlays.add(favoriteMarkersOverlay)
	}

	override fun onMapReady2() {
		// Uses 0.5 and 0.5 for f and g, whereas currentLocationMarker in setupListeners uses 0.5
		// and 1.0.
		liveLocationMarker = Sa.h(mapView).apply {
			f = 0.5f
			g = 0.5f
			val drawable = liveLocationIcon.value
			if (drawable != null) {
				d = drawable
			} else {
				h()
			}
		}

		mapView.overlays.add(liveLocationMarker)
	}

	override fun onBaseMapReady() {
		// If setupMapDefaults has already run, this is 20.0.
		baseHeight = mapView.maxZoomLevel.toFloat()
	}

	override fun onMapCameraSetup() {
		measureMarkersOverlay = Sa.d_2(LinkedList<Sa.k>(), measureIcon.value, MeasureTapListener(this, 4))
		mapView.overlays.add(measureMarkersOverlay)
	}

	override fun onMapLayersReady() {
		// Fill and stroke share one blue at alpha 75 and the stroke width is 0; refreshPolygon
		// fills it from the view model and clearRoute empties it.
		polygon = Sa.n_2().apply {
			g.color = Color.argb(75, 51, 181, 229)
			n = true

			f.color = Color.argb(75, 51, 181, 229)
			n = true

			f.strokeWidth = 0f
		}

		// Inserting at index 0 places it ahead of every overlay added later with plain add().
		mapView.overlays.add(0, polygon)
	}

	override fun onMapOverlaysReady() {
		// Converts 10 dp to pixels rounded to nearest: at density 2.625, 26.25 + 0.5 gives 26; at
		// density 3, 30.5 gives 30.
		val iconSize = (10 * resources.displayMetrics.density + 0.5f).toInt()
		mapView.overlays.add(Sa.o_2(mapView).apply {
			q = true
			i = -1.0
			b = iconSize
			c = iconSize
		})
	}

	/**
	 * Centres the camera on the current location marker's e, so setupListeners must have run
	 * first.
	 */
	override fun refreshLocationMarker() {
		val controller = mapView.controller
		val point = currentLocationMarker.e
		(controller as Ra.f_2).a(point)
		mapView.invalidate()
	}

	/**
	 * c?.a() is called before the move and is skipped when c is null.
	 */
	override fun setCurrentLocationSafe(point: Pa.d_2) {
		val marker: Sa.m_2 = currentLocationMarker
		marker.c?.a()

		// When i rejects the point, it is clamped, e.g. latitude 90.0 becomes 85.05112877980658
		// and longitude -200.0 becomes -180.0.
		try {
			currentLocationMarker.i(point)
		} catch (e: IllegalArgumentException) {
			// Pull the point back into the range the map projection accepts
			var latitude = point.b
			if (latitude !in -85.05112877980658..85.05112877980658) {
				latitude = if (latitude < 0.0) -85.05112877980658 else 85.05112877980658
			}
			// The caller's point object is changed in place, not copied.
			point.b = latitude
			var longitude = point.a
			if (longitude !in -180.0..180.0) {
				longitude = if (longitude < 0.0) -180.0 else 180.0
			}
			point.a = longitude
			// The clamped point goes to SideSheetHelper; it is not passed to the marker again
			// here.
			SideSheetHelper.setCurrentLocationOnUserClick(this, point)
		}
	}

	override fun onClear() {
		SideSheetHelper.saveMeasureState(this)
		mapView.invalidate()
	}

	/**
	 * Only draws the accuracy circle with this radius; nothing here rotates.
	 */
	override fun setMarkerRotation(point: Pa.d_2, radius: Double) {
		drawAccuracyCircle(point, radius)
	}

	override fun getMinZoom(): Float {
		return mapView.minZoomLevel.toFloat()
	}

	override fun getListViewModel(): ListViewModel {
		return childMapViewModel
	}

	override fun showMessage(title: String) {
		val marker: Sa.m_2 = currentLocationMarker
		// Sets b on the current location marker; no dialog or toast is involved.
		marker.b = title
	}

	override fun setMode(mode: Int) {
		mapView.setTileSource(MapTypeOption.options[mode].tileSource)
	}

	override fun getCurrentZoom(): Float {
		return mapView.zoomLevelDouble.toFloat()
	}

	override fun addTapOverlay() {
		val tapOverlay = Sa.g_2().apply {
			b = MapTapReceiver(this@MapFragment, 13)
		}

		mapView.overlays.add(tapOverlay)
	}

	/**
	 * Paired with zoomOut: this sets dragging to false and restores the red marker drawable, while
	 * zoomOut sets dragging to true and uses currentLocationIcon.
	 */
	override fun startTracking() {
		dragging = false
		currentLocationMarker.apply {
			if (markerDrawable != null) {
				d = markerDrawable
			} else {
				h()
			}
		}
	}

	override fun showMarker(point: Pa.d_2) {
		measureMarkersOverlay.apply {
			// Each measure point is appended with c = 2; every method that edits a k_2 list calls
			// i() right after the change.
			k_2.add(Sa.k(point).apply {
				c = 2
			})

			i()
		}
	}

	override fun zoomOut() {
		dragging = true
		currentLocationMarker.apply {
			val drawable = currentLocationIcon.value
			if (drawable != null) {
				d = drawable
			} else {
				h()
			}
		}
	}

	override fun updateLiveLocation(point: Pa.d_2) {
		liveLocationMarker.i(point)
		mapView.invalidate()
	}

	override fun clearSelection() {
		// The flag skips the remove when no circle was added and resets it, so a second call does
		// nothing.
		if (circleVisible) {
			circleVisible = false
			mapView.overlays.remove(circlePolygon)
		}
	}

	override fun moveTo(point: Pa.d_2) {
		(mapView.controller as Ra.f_2).a(point)
		mapView.invalidate()
	}

	override fun clearOverlay() {
		SideSheetHelper.undoLastPoint(this)
		mapView.invalidate()
	}

	override fun onDestroy() {
		super.onDestroy()
		if (::mapView.isInitialized) {
			mapView.b()
		}
	}

	override fun onPause() {
		val overlayManager = mapView.overlayManager as Sa.b_2
		// Every overlay of the map is visited; a null entry fails here
		for (overlay in Sa.a_2(overlayManager)) {
			overlay!!
		}
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		val overlayManager = mapView.overlayManager as Sa.b_2
		// Every overlay of the map is visited; a null entry fails here
		for (overlay in Sa.a_2(overlayManager)) {
			overlay!!
		}
	}

	override fun refreshMap() {
		// Replaces the polyline's points with the current view model items on each call.
		polyline.g(childMapViewModel.items)
	}

	override fun getLongitude(point: Pa.d_2): Double {
		return point.a
	}

	override fun getLatitude(point: Pa.d_2): Double {
		return point.b
	}

	override fun animateTo(point: Pa.d_2, zoom: Float) {
		(mapView.controller as Ra.f_2).a.e(zoom)
		(mapView.controller as Ra.f_2).a(point)
		mapView.invalidate()
	}

	override fun drawAccuracyCircle(point: Pa.d_2, radius: Double) {
		try {
			// If building or adding the circle throws, the exception is only logged and
			// circleVisible keeps its previous value.
			circlePolygon.g(Sa.n_2.f(point, radius))
			// Each call moves the circle to the front of the overlay list, so it is there once.
			// circleVisible tells clearSelection that there is something to remove.
			mapView.overlays.remove(circlePolygon)
			mapView.overlays.add(0, circlePolygon)
			circleVisible = true
		} catch (e: Exception) {
			AppAnalytics.logException(e)
		}
	}

	override fun refreshPolygon() {
		polygon.g(childMapViewModel.items)
	}

	override fun removeMeasureMarker(index: Int) {
		measureMarkersOverlay.apply {
			// index must be within k_2, or removeAt throws before i() runs.
			k_2.removeAt(index)
			i()
		}
	}

	override fun clearMeasureMarkers() {
		// Clearing before onMapCameraSetup has created the overlay is caught and does nothing.
		try {
			measureMarkersOverlay.apply {
				k_2.clear()
				i()
			}
		} catch (ignored: UninitializedPropertyAccessException) {
		}
	}

	override fun setupListeners() {
		// Anchored with g = 1.0, unlike the centred live marker; j and l are set here, and l
		// receives this fragment.
		currentLocationMarker = Sa.h(mapView).apply {
			f = 0.5f
			g = 1.0f
			if (markerDrawable != null) {
				d = markerDrawable
			} else {
				h()
			}

			j = true
			l = FtpSessionHolder(this@MapFragment)
		}

		mapView.overlays.add(currentLocationMarker)
	}

	override fun onMapStyleApplied() {
		// The black colour set here is overwritten below, so the final line is 10 px,
		// anti-aliased, in rgb(51, 181, 229), the same hue as the polygon.
		polyline = Sa.n_2(false, false).apply {
			f.color = Color.BLACK
			f.strokeWidth = 10f
			f.style = Paint.Style.STROKE
			f.isAntiAlias = true
		}

		polyline.apply {
			n = true
			f.color = Color.rgb(51, 181, 229)
		}

		// Inserted at index 0, so it comes before the polygon if onMapLayersReady ran first.
		mapView.overlays.add(0, polyline)
	}

	override fun clearPolyline() {
		try {
			polyline.g(emptyList())
		} catch (ignored: NullPointerException) {
		}
	}

	override fun clearRoute() {
		try {
			polygon.g(emptyList())
		} catch (ignored: NullPointerException) {
		}
	}

	override fun setupMapDefaults() {
		// Zoom is limited to 2–20, the zoom buttons are hidden and multi-touch controls are on, so
		// zooming is by gesture or the controller.
		mapView.apply {
			setTilesScaledToDpi(true)
			setMinZoomLevel(2.0)
			setMaxZoomLevel(20.0)
			zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
			setMultiTouchControls(true)
		}
	}

	override fun createLatLng(latitude: Double, longitude: Double): Pa.d_2 {
		// Arguments are latitude first, then longitude.
		return Pa.d_2(latitude, longitude)
	}

	override fun removeFavoriteMarker(locationData: LocationData) {
		val point = createLatLng(locationData.latitude, locationData.longitude)
		// Scans only as many entries as both k_2.size and b allow.
		val count = min(favoriteMarkersOverlay.k_2.size, favoriteMarkersOverlay.b)
		for (index in 0 until count) {
			// Only the first marker whose a equals the point is removed; the break matters because
			// removal shifts later indices and count is not updated.
			if (favoriteMarkersOverlay.g(index).a == point) {
				favoriteMarkersOverlay.apply {
					k_2.removeAt(index)
					i()
				}

				break
			}
		}

		mapView.invalidate()
	}

	override fun highlightLocation(locationData: SavedLocation, tint: Int) {
		val overlay = favoriteMarkersOverlay

		val marker = Sa.k(SideSheetHelper.toLatLng(this, locationData) as IGeoPoint).apply {
			// Each highlighted marker gets its own mutated drawable, so each tint stays on that
			// marker and does not spread to the shared one.
			b = (o1.h.getDrawable(
				requireContext(),
				R.drawable.marker
			)?.mutate() as LayerDrawable).apply { getDrawable(0)?.setTint(tint) }
		}

		overlay.apply {
			k_2.add(marker)
			i()
		}

		mapView.invalidate()
	}

	// Reads the osmdroid settings from the app preferences, or stores the defaults when none are usable
	private fun loadConfiguration(
		configurationProvider: Ja.b_2,
		context: Context
	) {
		val preferences: SharedPreferences = context.getSharedPreferences(
			g4.I0_2.a(
				context
			), 0
		)
		// The version code is appended when the package is found, e.g. "pkg" becomes "pkg/7";
		// otherwise D gets the bare package name.
		var packageName = context.packageName
		try {
			packageName =
				packageName + "/" + context.packageManager.getPackageInfo(packageName, 128).versionCode
		} catch (unused: PackageManager.NameNotFoundException) {
		}
		configurationProvider.D = packageName
		val savedBasePath = preferences.getString("osmdroid.basePath", null)
		val hashMap = configurationProvider.h
		// Runs when no base path is saved or the saved folder is gone: it picks directories,
		// stores them and writes every setting out from the provider's current values.
		if (savedBasePath == null || !File(savedBasePath).exists()) {
			var osmdroidBasePath: File = configurationProvider.c(context)
			var osmdroidTileCache: File = configurationProvider.d(context)
			// When the provider's base path is missing or fails rb.d_2.z, it falls back to
			// "osmdroid" under filesDir with a "tiles" cache inside it, creating that folder.
			if (!osmdroidBasePath.exists() || !rb.d_2.z(osmdroidBasePath)) {
				osmdroidBasePath = File(context.filesDir, "osmdroid")
				osmdroidTileCache = File(osmdroidBasePath, "tiles")
				osmdroidTileCache.mkdirs()
			}
			// The editor below writes both path keys again from c(null) and d(null), so those are
			// the values left after its apply().
			preferences.edit {
				putString("osmdroid.basePath", osmdroidBasePath.absolutePath)
				putString("osmdroid.cachePath", osmdroidTileCache.absolutePath)
			}

			configurationProvider.q = osmdroidBasePath
			configurationProvider.r = osmdroidTileCache
			configurationProvider.g = context.packageName
			val editor = preferences.edit()
			editor.putString(
				"osmdroid.basePath",
				configurationProvider.c(null).absolutePath
			)
			editor.putString(
				"osmdroid.cachePath",
				configurationProvider.d(null).absolutePath
			)
			editor.putBoolean("osmdroid.DebugMode", configurationProvider.b)
			editor.putBoolean("osmdroid.DebugDownloading", configurationProvider.e)
			editor.putBoolean("osmdroid.DebugMapView", configurationProvider.c)
			editor.putBoolean("osmdroid.DebugTileProvider", configurationProvider.d)
			editor.putBoolean(
				"osmdroid.HardwareAcceleration",
				configurationProvider.f
			)
			editor.putBoolean(
				"osmdroid.TileDownloaderFollowRedirects",
				configurationProvider.B
			)
			editor.putString("osmdroid.userAgentValue", configurationProvider.g)
			// Old header keys are removed first, so headers missing from hashMap do not remain in
			// preferences.
			for (key in preferences.all.keys) {
				if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
					editor.remove(key)
				}
			}
			for (entry in hashMap.entries) {
				editor.putString("osmdroid.additionalHttpRequestProperty." + entry.key, entry.value)
			}
			editor.putLong("osmdroid.gpsWaitTime", configurationProvider.a)
			editor.putInt("osmdroid.cacheMapTileCount", configurationProvider.i.toInt())
			editor.putInt(
				"osmdroid.tileDownloadThreads",
				configurationProvider.j.toInt()
			)
			editor.putInt(
				"osmdroid.tileFileSystemThreads",
				configurationProvider.k.toInt()
			)
			editor.putInt(
				"osmdroid.tileDownloadMaxQueueSize",
				configurationProvider.l.toInt()
			)
			editor.putInt(
				"osmdroid.tileFileSystemMaxQueueSize",
				configurationProvider.m.toInt()
			)
			editor.putLong(
				"osmdroid.ExpirationExtendedDuration",
				configurationProvider.s
			)
			val expirationOverride: Long? = configurationProvider.t
			if (expirationOverride != null) {
				editor.putLong("osmdroid.ExpirationOverride", expirationOverride)
			}
			editor.putInt("osmdroid.ZoomSpeedDefault", configurationProvider.u)
			editor.putInt("osmdroid.animationSpeedShort", configurationProvider.v)
			editor.putBoolean("osmdroid.mapViewRecycler", configurationProvider.w)
			editor.putInt(
				"osmdroid.cacheTileOvershoot",
				configurationProvider.x.toInt()
			)
			editor.putBoolean(
				"osmdroid.enforceTileSystemBounds",
				configurationProvider.C
			)
			editor.apply()
		} else {
			// Otherwise every stored value is read back, using the provider's current value as the
			// default for a missing key.
			configurationProvider.q =
				File(preferences.getString("osmdroid.basePath", configurationProvider.c(context).absolutePath)!!)
			configurationProvider.r =
				File(preferences.getString("osmdroid.cachePath", configurationProvider.d(context).absolutePath)!!)
			configurationProvider.b =
				preferences.getBoolean("osmdroid.DebugMode", configurationProvider.b)
			configurationProvider.e = preferences.getBoolean(
				"osmdroid.DebugDownloading",
				configurationProvider.e
			)
			configurationProvider.c =
				preferences.getBoolean("osmdroid.DebugMapView", configurationProvider.c)
			configurationProvider.d = preferences.getBoolean(
				"osmdroid.DebugTileProvider",
				configurationProvider.d
			)
			configurationProvider.f = preferences.getBoolean(
				"osmdroid.HardwareAcceleration",
				configurationProvider.f
			)
			configurationProvider.g =
				preferences.getString("osmdroid.userAgentValue", context.packageName)
			if (hashMap != null) {
				hashMap.clear()
				for (key in preferences.all.keys) {
					if (key != null && key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
						// 39 is the length of the "osmdroid.additionalHttpRequestProperty."
						// prefix, so a key ending in ".X-Foo" becomes the map key "X-Foo".
						hashMap[key.substring(39)] =
							preferences.getString(key, null)
					}
				}
			}
			configurationProvider.a = preferences.getLong(
				"osmdroid.gpsWaitTime",
				configurationProvider.a
			)
			configurationProvider.j =
				preferences.getInt(
					"osmdroid.tileDownloadThreads",
					configurationProvider.j.toInt()
				).toShort()
			configurationProvider.k =
				preferences.getInt(
					"osmdroid.tileFileSystemThreads",
					configurationProvider.k.toInt()
				).toShort()
			configurationProvider.l =
				preferences.getInt(
					"osmdroid.tileDownloadMaxQueueSize",
					configurationProvider.l.toInt()
				).toShort()
			configurationProvider.m =
				preferences.getInt(
					"osmdroid.tileFileSystemMaxQueueSize",
					configurationProvider.m.toInt()
				).toShort()
			val expirationExtendedDuration =
				preferences.getLong(
					"osmdroid.ExpirationExtendedDuration",
					configurationProvider.s
				)
			// A negative stored duration is stored in the provider as 0.
			if (expirationExtendedDuration < 0) {
				configurationProvider.s = 0L
			} else {
				configurationProvider.s = expirationExtendedDuration
			}
			configurationProvider.w = preferences.getBoolean(
				"osmdroid.mapViewRecycler",
				configurationProvider.w
			)
			configurationProvider.u = preferences.getInt(
				"osmdroid.ZoomSpeedDefault",
				configurationProvider.u
			)
			configurationProvider.v = preferences.getInt(
				"osmdroid.animationSpeedShort", configurationProvider.v
			)
			configurationProvider.x =
				preferences
					.getInt(
						"osmdroid.cacheTileOvershoot",
						configurationProvider.x.toInt()
					)
					.toShort()
			configurationProvider.B = preferences.getBoolean(
				"osmdroid.TileDownloaderFollowRedirects",
				configurationProvider.B
			)
			// The default here is false, not the provider's current value.
			configurationProvider.C =
				preferences.getBoolean("osmdroid.enforceTileSystemBounds", false)
			// A stored -1 maps to null; when the key is absent, t keeps the value it already had.
			if (preferences.contains("osmdroid.ExpirationOverride")) {
				val expirationOverride = preferences.getLong("osmdroid.ExpirationOverride", -1L)
				configurationProvider.t = expirationOverride
				if (expirationOverride == -1L) {
					configurationProvider.t = null
				}
			}
		}

		// Lower the cache limits when the disk cannot hold them
		val tileCacheFile = File(
			configurationProvider.d(
				null
			).absolutePath + File.separator + "cache.db"
		)
		val length: Long =
			if (tileCacheFile.exists()) tileCacheFile.length() else 0L
		val freeSpace = configurationProvider.d(null).freeSpace
		val externalCapacity = configurationProvider.n
		// Example: 1,000 MB free plus a 200 MB cache.db gives 1,200 MB; if n was 2,000 MB, n
		// becomes 1,140 MB and o becomes 1,080 MB.
		val totalAvailable: Long = freeSpace + length
		if (externalCapacity > totalAvailable) {
			configurationProvider.n = (0.95 * totalAvailable).toLong()
			configurationProvider.o = (0.9 * totalAvailable).toLong()
		}
	}

	// The view model is shared with the activity and stored under the default key
	private fun initMapViewModel(componentActivity: FragmentActivity): LayoutValues {
		val localKClass = LayoutValues::class
		val canonicalName = localKClass.qualifiedName
		// qualifiedName is null for local and anonymous classes, so require throws
		// IllegalArgumentException there.
		require(canonicalName != null) { "Local and anonymous classes can not be ViewModels" }

		// The key follows the ViewModelProvider default-key format for LayoutValues, so any lookup
		// of LayoutValues on this activity by class alone gets the same instance.
		return e1.c_2(
			componentActivity.viewModelStore,
			componentActivity.defaultViewModelProviderFactory,
			componentActivity.defaultViewModelCreationExtras
		).r(localKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as LayoutValues
	}
}
