/*
 * Shows an offline vector map built from a world map copied out of the assets plus any downloaded
 * map files, and draws the current and live location, favourites, measure points, a polyline, a
 * polygon and accuracy circles over it. The overridden hooks each build one layer, keep it in a
 * lateinit field and add it to currentMap's layer list, so a hook must run before any method that
 * uses that field. loadMapLayers puts the tile, building and label layers at indices 1 to 3, which
 * is what reloadMapLayers relies on when it swaps them after the set of downloaded maps changes.
 * Vector overlays go in at layerIndex, while marker layers and the scale bar are appended.
 * Drawables and the marker items are held in fields so later calls can move, restyle or remove
 * them, and MapEventsLayer turns taps on the map into measure points or location selections.
 */
package app.map

import actions.SnackbarActionListener
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextProvider
import org.oscim.backend.CanvasAdapter
import org.oscim.android.canvas.AndroidBitmap
import org.oscim.layers.tile.buildings.BuildingLayer
import org.oscim.core.GeoPoint
import org.oscim.core.MapPosition
import org.oscim.theme.IRenderTheme.ThemeException
import org.locationtech.jts.geom.Coordinate
import org.oscim.utils.geom.GeomBuilder
import org.oscim.layers.vector.geometries.CircleDrawable
import org.oscim.layers.vector.geometries.PolygonDrawable
import org.oscim.layers.vector.geometries.Style
import gestures.LocationGestureListener
import gestures.MarkerGestureListener
import gestures.MeasureGestureListener
import org.oscim.tiling.source.mapfile.header.MapFileHeader
import org.oscim.utils.IOUtils
import org.oscim.layers.tile.vector.labeling.LabelLayer
import org.oscim.layers.PathLayer
import app.geo.parse.LocationData as FavoriteLocation
import app.geo.parse.LocationData
import org.oscim.map.Map as BaseMap
import app.map4.ListViewModel as ChildMapViewModel
import app.map4.MapFragmentBase
import app.map4.snackbarCoordinatorLayout
import app.map4.ListViewModel as MapViewModel
import org.oscim.tiling.source.mapfile.MapDatabase
import org.oscim.tiling.source.mapfile.MapFileTileSource
import org.oscim.tiling.source.mapfile.MultiMapDatabase
import org.oscim.tiling.source.mapfile.MultiMapFileTileSource
import org.oscim.tiling.source.mapfile.ReadBuffer
import org.oscim.map.Map as AndroidMap
import org.oscim.android.MapView
import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface
import org.oscim.layers.marker.MarkerItem
import org.oscim.layers.marker.MarkerSymbol
import app.offlinemaps.OfflineMapsRegistry
import org.xmlpull.v1.XmlPullParserFactory
import app.provider.ValueProvider
import org.oscim.renderer.MapRenderer
import org.oscim.scalebar.DefaultMapScaleBar
import org.oscim.scalebar.MapScaleBarLayer
import com.google.android.material.snackbar.Snackbar as MessageBar
import app.task.DispatchRunnable
import org.oscim.theme.XmlThemeBuilder
import org.oscim.layers.tile.VectorTileRenderer
import org.oscim.tiling.TileSource.OpenResult
import org.oscim.tiling.OverzoomTileDataSource
import uiutils.ViewUtils
import org.oscim.utils.FastMath as MathUtils
import org.oscim.layers.vector.VectorLayer
import org.oscim.layers.tile.vector.VectorTileLayer
import org.oscim.layers.tile.vector.VectorTileLoader
import androidx.navigation.fragment.NavHostFragment
import app.mapui.SummaryViewModel
import billing.EntitlementStore
import com.valnevio.playStore.R
import org.oscim.event.Gesture
import org.oscim.event.GestureListener
import org.oscim.event.MotionEvent
import org.oscim.layers.Layer
import purchases.OfflineMapsNotPurchasedDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

open class MapFragment : MapFragmentBase<GeoPoint>(), SnackbarActionListener.Host {
    /**
     * Kept so onPause and reloadMapLayers can dismiss the bar that createSnackbar showed; it is
     * null when no bar is shown.
     */
    var snackbar: MessageBar? = null
    lateinit var mapView: MapView
    lateinit var currentMap: AndroidMap
    lateinit var currentLocationLayer: ItemizedLayer
    lateinit var liveLocationLayer: ItemizedLayer
    lateinit var favoriteMarkersOverlay: ItemizedLayer
    lateinit var measureMarkersLayer: ItemizedLayer
    lateinit var polylineLayer: PathLayer
    lateinit var polygonLayer: VectorLayer
    lateinit var currentLocationcircleLayer: VectorLayer
    lateinit var liveLocationcircleLayer: VectorLayer
    var currentPolygon: PolygonDrawable? = null
    var currentLocationCircle: CircleDrawable? = null
    var liveLocationCircle: CircleDrawable? = null
    lateinit var childMapViewModel: ChildMapViewModel

    /**
     * List index where the polyline, polygon and circle layers are inserted; a layer inserted here
     * later sits before those inserted earlier, and all of them sit after the tile, building and
     * label layers at 1 to 3.
     */
    val layerIndex = 5
    /**
     * Restored by stopTracking after startTracking has swapped in the tracking symbol.
     */
    val defaultLocationSymbol: MarkerSymbol = createMarkerSymbol(Color.RED)
    /**
     * These lazies are only evaluated on first .value, and each use site casts the result to the
     * type it needs (MarkerSymbol or Style).
     */
    val favoriteSymbol: Lazy<Any?> = lazy(ValueProvider(this, 11))
    val trackingSymbol: Lazy<Any?> = lazy(ValueProvider(this, 12))
    val measureSymbol: Lazy<Any?> = lazy(ValueProvider(this, 13))
    val liveLocationSymbol: Lazy<Any?> = lazy(ValueProvider(14))
    /**
     * Both markers start at 0,0 and are moved by updateCurrentLocation and updateLiveLocation; the
     * same instances stay in their layers for the fragment's life.
     */
    val currentLocationMarker = MarkerItem(GeoPoint(0.0, 0.0))
    val liveLocationMarker = MarkerItem(GeoPoint(0.0, 0.0))
    val polygonStyle: Lazy<Any?> = lazy(ValueProvider(this, 15))
    val circleStyle: Lazy<Any?> = lazy(ValueProvider(this, 16))

    // The zoom level is the base-2 logarithm of the map scale
    final override fun getZoomLevel(): Float {
        // For example, a scale of 8 gives a zoom of 3, and a scale of 16384 gives 14.
        val scale = currentMap.viewport.position.scale
        return (Math.log(scale) / Math.log(2.0)).toFloat()
    }

    final override fun setupLiveLocationLayer() {
        // The single live location marker is added once; updateLiveLocation later only moves it
        // and repopulates.
        val symbol = liveLocationSymbol.value as MarkerSymbol
        liveLocationLayer = ItemizedLayer(currentMap, ArrayList<MarkerInterface>(), symbol, null)
        liveLocationLayer.addItem(liveLocationMarker)
        currentMap.layers.add(liveLocationLayer)
    }

    final override fun initBaseHeight() {
        baseHeight = 20.0f
    }

    final override fun setupMeasureMarkersLayer() {
        val symbol = measureSymbol.value as MarkerSymbol
        // Measure markers answer gestures through MeasureGestureListener, unlike the live location
        // layer, which has no listener.
        val layer = ItemizedLayer(currentMap, ArrayList<MarkerInterface>(), symbol, MeasureGestureListener(this))
        measureMarkersLayer = layer
        currentMap.layers.add(layer)
    }

    final override fun setupPolygonLayer() {
        val layer = VectorLayer(currentMap)
        polygonLayer = layer
        // Inserted at layerIndex rather than appended, so the polygon stays beneath the marker
        // layers added with add.
        currentMap.layers.insertLayer(layerIndex, layer)
    }

    final override fun centerOnCurrentLocation() {
        val mapPosition = MapPosition()
        // Starts from the current viewport so zoom, tilt and rotation are kept and only the centre
        // moves.
        currentMap.viewport.getMapPosition(mapPosition)
        mapPosition.setPosition(currentLocationMarker.geoPoint)
        currentMap.controller.setMapPosition(mapPosition)
    }

    final override fun setupScaleBar() {
        val scaleBar = DefaultMapScaleBar(currentMap)
        val layer = MapScaleBarLayer(currentMap, scaleBar)
        val renderer = layer.renderer
        synchronized(renderer) {
            renderer.position = 7
        }
        val scaleBarRenderer = layer.renderer
        // The offset grows with screen density, for example 10 at a canvas scale of 2; both
        // renderer fields are set under the renderer's lock.
        val offset = CanvasAdapter.getScale() * 5
        synchronized(scaleBarRenderer) {
            scaleBarRenderer.offset = offset
        }
        currentMap.layers.add(layer)
    }

    fun reloadMapLayers() {
        // Removes the tile, building and label layers that loadMapLayers inserted at 3, 2 and 1,
        // highest index first so each removal leaves the lower indices unchanged.
        currentMap.layers.removeAt(3)
        currentMap.layers.removeAt(2)
        currentMap.layers.removeAt(1)
        loadMapLayers()
        snackbar?.dismiss(3)
        // Recreated after the reload so the bar matches the current set of downloaded maps: shown
        // when none exist, otherwise null.
        snackbar = createSnackbar()
    }

    final override fun moveTo(point: GeoPoint) {
        val mapPosition = MapPosition()
        currentMap.viewport.getMapPosition(mapPosition)
        mapPosition.setPosition(point)
        currentMap.controller.setMapPosition(mapPosition)
    }

    /**
     * Open so a subclass can choose which downloaded maps loadMapLayers stacks over the world map.
     */
    open fun getMapFiles(): Set<String> {
        return OfflineMapsRegistry.downloadedMaps
    }

    final override fun removeCurrentLocationCircle() {
        val circle = currentLocationCircle
        if (circle != null) {
            // The layer is updated after removal so the circle disappears from the screen; with no
            // circle shown nothing happens.
            currentLocationcircleLayer.remove(circle)
            currentLocationCircle = null
            currentLocationcircleLayer.update()
        }
    }

    // Without downloaded maps the user is told how to get some
    open fun createSnackbar(): MessageBar? {
        if (OfflineMapsRegistry.downloadedMaps.isEmpty()) {
            val layout = getMainActivity().snackbarCoordinatorLayout
            // Tapping the action reaches onSnackbarAction with kind 4 through the
            // SnackbarActionListener.
            return ViewUtils.showSnackbar(layout, 2131952093, 2131951794, SnackbarActionListener(this, 4))
        }
        return null
    }

    final override fun getAccuracy(): Float = 2.0f

    final override fun getMapViewModel(): MapViewModel = childMapViewModel

    final override fun setMode(mode: Int) {}

    final override fun setupMapEventsLayer() {
        val map = currentMap
        // MapEventsLayer reads taps and long presses for this fragment.
        map.layers.add(MapEventsLayer(this, map))
    }

    final override fun addMeasureMarker(point: GeoPoint) {
        val item = MarkerItem(point)
        // New markers use the layer's default measure symbol; their order in the layer matches the
        // indices that removeMeasureMarker takes.
        measureMarkersLayer.addItem(item)
    }

    final override fun clearPolyline() {
        polylineLayer.setPoints(emptyList())
    }

    final override fun removeFavoriteMarker(locationData: LocationData) {
        // The marker is found by comparing GeoPoints built from the same latitude and longitude
        // that addFavoriteMarker used through toPoint.
        val point = createPoint(locationData.latitude, locationData.longitude)
        val items: Iterable<MarkerItem> = synchronized(favoriteMarkersOverlay) {
            favoriteMarkersOverlay.items
        }
        var index = 0
        // Only the first marker at that point is removed, with index tracking its position in the
        // list; if no marker matches, nothing changes.
        for (item in items) {
            if (item.geoPoint == point) {
                val overlay = favoriteMarkersOverlay
                synchronized(overlay) {
                    overlay.items.removeAt(index)
                    overlay.populate()
                }
                return
            }
            index++
        }
    }

    // Detaches all layers and waits for the tile loading thread to stop
    final override fun onDestroy() {
        OfflineMapsRegistry.listener = null
        // mapView is only set by createMapView, so the map teardown is skipped if the view was
        // never created.
        if (::mapView.isInitialized) {
            val map = mapView.map
            val layers = map.layers
            synchronized(layers) {
                // Pending layer changes are applied first so layerArray holds every current layer
                // before each one is detached.
                if (layers.dirty) {
                    layers.updateLayers()
                }
                for (layer in layers.layerArray) {
                    layer.onDetach()
                }
            }
            val executor = map.asyncExecutor.pool as ExecutorService
            executor.shutdown()
            try {
                // Blocks until the map's loading pool has finished its running jobs; an interrupt
                // while waiting becomes a RuntimeException.
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                throw RuntimeException("Couldn't shutdown loading thread")
            }
        }
        super.onDestroy()
    }

    final override fun updatePolyline() {
        // Draws the measure points from the view model as one line, in list order.
        polylineLayer.setPoints(childMapViewModel.points)
    }

    final override fun getLongitude(point: GeoPoint): Double = point.longitude

    final override fun stopTracking() {
        isTracking = false
        currentLocationMarker.marker = defaultLocationSymbol
        // Repopulating and rendering are both needed for the new symbol to appear.
        currentLocationLayer.populate()
        currentMap.render()
    }

    final override fun showLiveLocationCircle(point: GeoPoint, radius: Double) {
        // The layer is created and inserted at layerIndex once per map, and reused afterwards.
        if (!::liveLocationcircleLayer.isInitialized || liveLocationcircleLayer.map() != currentMap) {
            val layer = VectorLayer(currentMap)
            liveLocationcircleLayer = layer
            currentMap.layers.insertLayer(layerIndex, layer)
        }
        val style = circleStyle.value as Style
        // The radius is divided by 1000 before it reaches CircleDrawable, so 250 becomes 0.25.
        // liveLocationCircle holds the newest drawable, which is the one removeLiveLocationCircle
        // takes out.
        val circle = CircleDrawable(point, radius / 1000, style)
        liveLocationCircle = circle
        liveLocationcircleLayer.add(circle)
        liveLocationcircleLayer.update()
    }

    final override fun onPause() {
        // The bar is dropped on pause and rebuilt by onResume, so it is not left showing while the
        // fragment is paused.
        snackbar?.dismiss()
        snackbar = null
        mapView.onPause()
        super.onPause()
    }

    final override fun clearMeasureMarkers() {
        // The layer exists only while the measure tools are shown, as on the OSM map.
        if (!::measureMarkersLayer.isInitialized) return
        val layer = measureMarkersLayer
        synchronized(layer) {
            synchronized(layer) {
                // Items are cleared and the layer repopulated under its lock, as in
                // removeMeasureMarker.
                layer.items.clear()
                layer.populate()
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Runs after super.onResume and mapView.onResume, so the map is active before the bar
        // appears.
        snackbar = createSnackbar()
    }

    final override fun updateLiveLocation(point: GeoPoint) {
        liveLocationMarker.geoPoint = point
        // Only the marker's position changes; populate makes the layer pick up the new point.
        liveLocationLayer.populate()
    }

    final override fun showPolygon() {
        clearPolygon()
        // A polygon needs at least three points; with two or fewer, only the clearing step above
        // has any effect.
        if (childMapViewModel.points.size > 2) {
            val points = childMapViewModel.points
            val style = polygonStyle.value as Style
            val builder = GeomBuilder(4)
            for (point in points) {
                val longitude = point.longitude
                val latitude = point.latitude
                // Coordinates are pushed as longitude then latitude, the x, y order the geometry
                // builder works in.
                builder.coordinates.push(Coordinate(longitude, latitude))
            }
            val geometry = builder.toPolygon()
            val polygon = PolygonDrawable(geometry, style)
            currentPolygon = polygon
            polygonLayer.add(polygon)
            polygonLayer.update()
        }
    }

    final override fun loadMapLayers() {
        // A fresh multi source is built on every call, so the duplicate checks below only look at
        // sources added in this call.
        val multiTileSource = MultiMapFileTileSource()
        val worldTileSource = MapFileTileSource(3)
        val cacheDir = AppContextProvider.applicationContext().cacheDir
        val worldMapFile = File(cacheDir, "world.map")
        // The bundled world map is copied out of the assets on first use
        if (!worldMapFile.exists()) {
            FileOutputStream(worldMapFile).use { output ->
                AppContextProvider.applicationContext().assets.open("world.map").use { input ->
                    input.copyTo(output)
                }
            }
        }
        worldTileSource.setMapFile(worldMapFile.absolutePath)
        val sources = multiTileSource.mapFileTileSources
        // contains relies on the tile sources' equality; a duplicate stops loading with
        // IllegalArgumentException.
        if (sources.contains(worldTileSource)) {
            throw IllegalArgumentException("Duplicate map file tile source")
        }
        sources.add(worldTileSource)
        // Each downloaded map name is turned into a file path by OfflineMapsRegistry and stacked
        // over the world map.
        for (mapName in getMapFiles()) {
            val tileSource = MapFileTileSource(3)
            tileSource.setMapFile(OfflineMapsRegistry.getMapFilePath(mapName))
            val tileSources = multiTileSource.mapFileTileSources
            if (tileSources.contains(tileSource)) {
                throw IllegalArgumentException("Duplicate map file tile source")
            }
            tileSources.add(tileSource)
        }

        val map = currentMap
        val tileLayer = VectorTileLayer(map)
        // Loaders are paused and queued jobs dropped before the layer's tile source is replaced,
        // then any source already opened is closed.
        tileLayer.pauseLoaders()
        val tileManager = tileLayer.tileManager
        tileManager.jobQueue.clear()
        val oldTileSource = tileLayer.tileSource
        if (oldTileSource != null) {
            oldTileSource.close()
            tileLayer.openedTileSource = null
        }

        val success = OpenResult.SUCCESS
        var openResult = success
        // Each file is opened inline: the file option is checked, then the file is tested, its
        // header is read and an index cache is built; every failure yields an OpenResult with a
        // message.
        for (tileSource in multiTileSource.mapFileTileSources) {
            val options = tileSource.options
            val result: OpenResult
            if (!options.containsKey("file")) {
                result = OpenResult("no map file set")
            } else {
                result = try {
                    val mapFile = File(options["file"] as String)
                    if (!mapFile.exists()) {
                        OpenResult("file does not exist: " + mapFile)
                    } else if (!mapFile.isFile) {
                        OpenResult("not a file: " + mapFile)
                    } else if (!mapFile.canRead()) {
                        OpenResult("cannot read file: " + mapFile)
                    } else {
                        tileSource.inputChannel = FileInputStream(mapFile).channel
                        val size = tileSource.inputChannel.size()
                        val reader = ReadBuffer(tileSource.inputChannel)
                        val header = MapFileHeader()
                        tileSource.mapFileHeader = header
                        val headerResult = header.readHeader(reader, size)
                        // A bad header closes that source and its own result is passed on as the
                        // failure.
                        if (!headerResult.isSuccess) {
                            tileSource.close()
                            headerResult
                        } else {
                            tileSource.mapFileInfo = header.mapFileInfo
                            tileSource.file = mapFile
                            tileSource.databaseIndexCache = IndexCache(tileSource.inputChannel)
                            vtmLog.debug("File version: " + tileSource.mapFileInfo.fileVersion)
                            OpenResult.SUCCESS
                        }
                    }
                } catch (e: IOException) {
                    // IOException from opening or reading closes the source and turns its message
                    // into a failed result.
                    vtmLog.error(e.message)
                    tileSource.close()
                    OpenResult(e.message)
                }
            }
            // SUCCESS is one shared constant, so identity comparison finds failures; the last
            // failing file's result is the one kept.
            if (result !== success) {
                openResult = result
            }
        }

        // If any file failed, the layer gets no tile source and only the error is logged, but the
        // layers below are still inserted.
        if (openResult !== OpenResult.SUCCESS) {
            vtmLog.debug(openResult.errorMessage)
        } else {
            tileLayer.openedTileSource = multiTileSource
            // The zoom range spans every stacked map file.
            tileManager.zoomMin = multiTileSource.zoomLevelMin
            tileManager.zoomMax = multiTileSource.zoomLevelMax
            // Each loader gets its own MultiMapDatabase with one MapDatabase per tile source; an
            // IOException for one file only leaves that file out.
            for (loader in tileLayer.loaders) {
                val tileLoader = loader as VectorTileLoader
                val multiMapDatabase = MultiMapDatabase()
                for (tileSource in multiTileSource.mapFileTileSources) {
                    try {
                        val database = MapDatabase(tileSource)
                        // When present, the array holds a minimum and a maximum zoom for that
                        // source, at indices 0 and 1.
                        val zoomLevels = multiTileSource.zoomsByTileSource[tileSource] as IntArray?
                        if (zoomLevels != null) {
                            val zoomMin = zoomLevels[0]
                            database.zoomLevelMax = zoomLevels[1]
                            database.zoomLevelMin = zoomMin
                        }
                        val databases = multiMapDatabase.mapDatabases
                        if (databases.contains(database)) {
                            throw IllegalArgumentException("Duplicate map database")
                        }
                        databases.add(database)
                    } catch (e: IOException) {
                        vtmLog.debug(e.message)
                    }
                }
                // The previous data source of the loader is disposed before the overzoom wrapper
                // replaces it.
                val dataSource = OverzoomTileDataSource(multiMapDatabase, multiTileSource.overZoom)
                tileLoader.tileDataSource?.dispose()
                tileLoader.tileDataSource = dataSource
            }
            val tileLayerMap = tileLayer.map
            // Pending tiles are discarded and the map redrawn with the new source before loading
            // resumes.
            tileLayerMap.clearPending = true
            tileLayerMap.updateMap()
            tileLayer.resumeLoaders()
        }
        // Building and label layers are fed by the same tile layer; reloadMapLayers depends on
        // these three indices.
        map.layers.insertLayer(1, tileLayer)
        currentMap.layers.insertLayer(2, BuildingLayer(currentMap, tileLayer))
        currentMap.layers.insertLayer(3, LabelLayer(currentMap, tileLayer))

        // Applies the bundled render theme to the vector tile layer
        val themeMap = currentMap
        var themeStream: InputStream? = null
        val theme = try {
            // The parser factory is static and set only once, on the first theme load.
            if (XmlThemeBuilder.getXmlPullParserFactory() == null) {
                XmlThemeBuilder.setXmlPullParserFactory(XmlPullParserFactory.newInstance())
            }
            val parser = XmlThemeBuilder.getXmlPullParserFactory().newPullParser()
            val themeBuilder = XmlThemeBuilder(parser)
            themeStream = AppContextProvider.applicationContext().assets.open("renderthemes/default.xml")
            parser.setInput(themeStream, null)
            themeBuilder.processRenderTheme()
            themeBuilder.renderTheme
        } catch (e: Exception) {
            // Any failure while building the theme is rethrown as ThemeException; the finally
            // block closes the asset stream and only logs errors from closing it.
            throw ThemeException(e.message, e)
        } finally {
            if (themeStream != null) {
                try {
                    themeStream.close()
                } catch (e: IOException) {
                    vtmLog.debug(e.message)
                }
            }
        }
        if (theme != null) {
            // Text sizes are scaled by density and the user's text scale, for example a base size
            // of 1 with scale 2 and textScale 1 gives 2.
            val textScale = CanvasAdapter.getScale() * CanvasAdapter.textScale
            for (style in theme.styles) {
                style.scaleTextSize(theme.baseTextSize * textScale)
            }
        }
        if (theme == null) {
            throw IllegalArgumentException("Theme cannot be null.")
        }
        // The theme goes to the first VectorTileLayer in the list and the method returns there;
        // the tile layer inserted above means one is normally found.
        for (layer in themeMap.layers) {
            if (layer is VectorTileLayer) {
                layer.pauseLoaders()
                layer.tileManager.jobQueue.clear()
                layer.theme = theme
                val renderer = layer.renderer as VectorTileRenderer
                val background = theme.mapBackground
                synchronized(renderer) {
                    // The renderer's overdraw colour and the global background both take the
                    // theme's background colour.
                    renderer.overdrawColor = background
                }
                layer.resumeLoaders()
                MapRenderer.setBackgroundColor(theme.mapBackground)
                themeMap.clearPending = true
                themeMap.updateMap()
                return
            }
        }
        vtmLog.error("No vector layers set")
        // Reached only when the map holds no VectorTileLayer at all.
        throw IllegalStateException()
    }

    final override fun createPoint(latitude: Double, longitude: Double): GeoPoint {
        return GeoPoint(latitude, longitude)
    }

    final override fun showCurrentLocationCircle(point: GeoPoint, radius: Double) {
        if (!::currentLocationcircleLayer.isInitialized || currentLocationcircleLayer.map() != currentMap) {
            val layer = VectorLayer(currentMap)
            currentLocationcircleLayer = layer
            // Same rule as the live location circle: one layer per map, inserted at layerIndex and
            // then reused.
            currentMap.layers.insertLayer(layerIndex, layer)
        }
        val style = circleStyle.value as Style
        // currentLocationCircle holds the newest drawable, which removeCurrentLocationCircle
        // removes.
        val circle = CircleDrawable(point, radius / 1000, style)
        currentLocationCircle = circle
        currentLocationcircleLayer.add(circle)
        currentLocationcircleLayer.update()
    }

    final override fun animateTo(point: GeoPoint, zoom: Float) {
        val mapPosition = MapPosition()
        currentMap.viewport.getMapPosition(mapPosition)
        mapPosition.setPosition(point)
        // Without downloaded maps only the overview zoom is used
        val scale = Math.pow(2.0, (if (OfflineMapsRegistry.downloadedMaps.isEmpty()) 2.0f else zoom).toDouble())
        // zoomLevel gets the whole-number level while scale keeps the fractional value, so a zoom
        // of 14.5 gives a scale of about 23170 and a zoomLevel of 14.
        mapPosition.zoomLevel = MathUtils.log2(scale.toInt())
        mapPosition.scale = scale
        // The position is handed to the map view's thread through post rather than being applied
        // here.
        currentMap.view.post(DispatchRunnable(11, this, mapPosition))
    }

    final override fun updateCurrentLocation(point: GeoPoint) {
        currentLocationMarker.geoPoint = point
        currentLocationLayer.populate()
    }

    final override fun setCurrentLocationTitle(title: String) {
        currentLocationLayer.populate()
    }

    final override fun addFavoriteMarker(locationData: FavoriteLocation, color: Int) {
        // Each favourite gets its own tinted symbol, built by createMarkerSymbol for that colour.
        val item = MarkerItem(toPoint(locationData))
        item.marker = createMarkerSymbol(color)
        favoriteMarkersOverlay.addItem(item)
    }

    final override fun startTracking() {
        isTracking = true
        // The symbol is swapped on the same marker item, so its position is kept.
        currentLocationMarker.marker = trackingSymbol.value as MarkerSymbol
        currentLocationLayer.populate()
        currentMap.render()
    }

    final override fun getLatitude(point: GeoPoint): Double = point.latitude

    final override fun clearPolygon() {
        val polygon = currentPolygon
        if (polygon != null) {
            // Also called by showPolygon before each redraw, so at most the polygon held in
            // currentPolygon is removed.
            polygonLayer.remove(polygon)
            currentPolygon = null
            polygonLayer.update()
        }
    }

    final override fun removeLiveLocationCircle() {
        val circle = liveLocationCircle
        if (circle != null) {
            liveLocationcircleLayer.remove(circle)
            liveLocationCircle = null
            liveLocationcircleLayer.update()
        }
    }

    final override fun setupPolylineLayer() {
        // Appended to the list at layerIndex, like the polygon layer, so it stays beneath the
        // markers.
        val layer = PathLayer(currentMap, Color.rgb(51, 181, 229))
        polylineLayer = layer
        currentMap.layers.insertLayer(layerIndex, layer)
    }

    final override fun createMapView(): View {
        val context = AppContextProvider.applicationContext()
        val view = MapView(context)
        mapView = view
        // currentMap must be set here before any setup hook, since they all read it.
        currentMap = view.map
        // The registry holds this fragment as its listener until onDestroy clears it.
        OfflineMapsRegistry.listener = this
        return view
    }

    final override fun setupViewModel() {
        // Scoped to the activity, so the measure points outlive this fragment and are shared with
        // anything else using that activity's store.
        childMapViewModel = ViewModelProvider(requireActivity()).get(ChildMapViewModel::class.java)
    }

    final override fun setupCurrentLocationLayer() {
        currentLocationLayer = ItemizedLayer(
            currentMap, ArrayList<MarkerInterface>(), defaultLocationSymbol, LocationGestureListener(3)
        )
        // The single current location marker is added once; later calls only move it or change its
        // symbol.
        currentLocationLayer.addItem(currentLocationMarker)
        currentMap.layers.add(currentLocationLayer)
    }

    final override fun removeMeasureMarker(index: Int) {
        val layer = measureMarkersLayer
        synchronized(layer) {
            // removeAt throws IndexOutOfBoundsException for an index outside the layer's items.
            layer.items.removeAt(index)
            layer.populate()
        }
    }

    final override fun setupFavoriteMarkersLayer() {
        val symbol = favoriteSymbol.value as MarkerSymbol
        val layer = ItemizedLayer(currentMap, ArrayList<MarkerInterface>(), symbol, MarkerGestureListener(4))
        favoriteMarkersOverlay = layer
        currentMap.layers.add(layer)
    }

    // OfflineMapsRegistry and DialogClickListener reload the layers under this name.
    fun resetLayers() = reloadMapLayers()

    // Snackbar action 4 ("no offline maps" bar): opens the offline-maps settings, behind the same
    // purchase check as the settings menu in MainFreeActivity.
    override fun onSnackbarAction(kind: Int) {
        // Other action kinds are ignored.
        if (kind != 4) return
        if (!EntitlementStore.entitlementUtils.isOfflineMapsPurchased()) {
            OfflineMapsNotPurchasedDialog().show(parentFragmentManager, "OfflineMapsNotPurchasedDialog")
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.offlineMapsPreferencesFragment, null, null)
        }
    }

    companion object {
        // Tints the background layer of the marker drawable and wraps it as a map symbol
        @JvmStatic
        fun createMarkerSymbol(color: Int): MarkerSymbol {
            val drawable = ContextCompat.getDrawable(AppContextProvider.applicationContext(), 2131230935)
            val layerDrawable = drawable as LayerDrawable
            // Only the drawable's first layer is tinted; the remaining layers keep their own
            // colours.
            layerDrawable.getDrawable(0)?.setTint(color)
            // The bitmap is drawn at the drawable's intrinsic size.
            val markerBitmap = ViewUtils.toBitmap(
                layerDrawable, layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            return MarkerSymbol(AndroidBitmap(markerBitmap), 3)
        }
    }
}

/**
 * Taps on the offline map: while measuring (SummaryViewModel mode 1 or 2) a tap adds a measure
 * point, otherwise a tap or long press selects the location under the finger.
 */
class MapEventsLayer(private val fragment: MapFragment, map: BaseMap) : Layer(map), GestureListener {
    /**
     * Gestures other than tap and long press return false and go on to other layers; handled ones
     * return true so they are consumed.
     */
    override fun onGesture(gesture: Gesture, event: MotionEvent): Boolean {
        if (gesture != Gesture.TAP && gesture != Gesture.LONG_PRESS) {
            return false
        }
        // Screen pixels are turned into a map position with the current viewport.
        val point = map().viewport().fromScreenPoint(event.x, event.y)
        // A long press always selects a location, even in measure mode.
        if (gesture == Gesture.TAP && SummaryViewModel.mode != 0) {
            fragment.addMeasurePoint(point)
        } else {
            fragment.selectLocation(point.latitude, point.longitude)
        }
        return true
    }
}

// The measure points of the offline map, kept in the view model as GeoPoints.
@Suppress("UNCHECKED_CAST")
val ChildMapViewModel.points: List<GeoPoint>
    get() = items as List<GeoPoint>

/**
 * Both properties read from the nested location of the LocationData.
 */
val LocationData.latitude: Double
    get() = location.latitude

val LocationData.longitude: Double
    get() = location.longitude
