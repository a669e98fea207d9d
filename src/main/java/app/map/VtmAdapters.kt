package app.map

import com.google.android.material.snackbar.Snackbar
import org.oscim.backend.canvas.Bitmap
import org.oscim.core.GeoPoint
import org.oscim.core.MapPosition
import org.oscim.layers.Layer
import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerItem
import org.oscim.layers.marker.MarkerSymbol
import org.oscim.layers.tile.JobQueue
import org.oscim.layers.tile.TileLayer
import org.oscim.layers.tile.TileLoader
import org.oscim.layers.tile.TileManager
import org.oscim.layers.tile.TileRenderer
import org.oscim.layers.tile.vector.VectorTileLayer
import org.oscim.layers.tile.vector.VectorTileLoader
import org.oscim.utils.geom.GeomBuilder
import org.locationtech.jts.geom.Coordinate
import java.util.Deque
import org.oscim.map.Layers
import org.oscim.map.Map
import org.oscim.map.Viewport
import org.oscim.renderer.BitmapRenderer
import org.oscim.renderer.GLViewport
import org.oscim.theme.IRenderTheme
import org.oscim.theme.RenderTheme
import org.oscim.theme.ThemeFile
import org.oscim.theme.XmlRenderThemeMenuCallback
import org.oscim.theme.XmlThemeBuilder
import org.oscim.theme.XmlThemeResourceProvider
import org.oscim.theme.rule.Rule
import org.oscim.tiling.ITileDataSource
import org.oscim.tiling.TileSource
import org.oscim.tiling.source.mapfile.MapDatabase
import org.oscim.tiling.source.mapfile.MapFileTileSource
import org.oscim.tiling.source.mapfile.MultiMapDatabase
import org.oscim.tiling.source.mapfile.MultiMapFileTileSource
import org.oscim.tiling.source.mapfile.ReadBuffer
import org.oscim.tiling.source.mapfile.header.MapFileHeader
import org.oscim.tiling.source.mapfile.header.MapFileInfo
import org.oscim.utils.async.AsyncExecutor
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.concurrent.ExecutorService

// Thin adapters between app.map.MapFragment and mapsforge VTM 0.21. MapFragment reads VTM through
// field-style names (map.layers, viewport.position, layer.items) and, in loadMapLayers and
// onDestroy, repeats VTM's own MultiMapFileTileSource.open, VectorTileLayer.setTileSource,
// Map.setTheme and MapView.onDestroy; the members those copies touch are package-private or
// private in VTM, so they are reached here by reflection.

/** Logger for the VTM code that MapFragment repeats. */
internal val vtmLog: Logger = LoggerFactory.getLogger("app.map.MapFragment")

private fun fieldOf(type: Class<*>, name: String): java.lang.reflect.Field {
    var c: Class<*>? = type
    while (c != null) {
        try {
            return c.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            c = c.superclass
        }
    }
    throw NoSuchFieldException(name)
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.read(name: String): T = fieldOf(javaClass, name).get(this) as T

private fun Any.write(name: String, value: Any?) = fieldOf(javaClass, name).set(this, value)

private fun Any.invoke(name: String, vararg args: Any?): Any? {
    var c: Class<*>? = javaClass
    while (c != null) {
        for (m in c.declaredMethods) {
            if (m.name == name && m.parameterCount == args.size) {
                m.isAccessible = true
                return m.invoke(this, *args)
            }
        }
        c = c.superclass
    }
    throw NoSuchMethodException(name)
}

// ── Map, view and layers ─────────────────────────────────────────────────────────

val org.oscim.android.MapView.map: Map get() = map()
val Map.layers: Layers get() = layers()
val Map.viewport: Viewport get() = viewport()

/** Positions are set on the map itself (Map.setMapPosition). */
val Map.controller: Map get() = this

/** Runnables for the map's thread are posted through Map.post. */
val Map.view: Map get() = this

var Map.clearPending: Boolean
    get() = read("mClearMap")
    set(value) = write("mClearMap", value)

val Map.asyncExecutor: AsyncExecutor get() = read("mAsyncExecutor")
val AsyncExecutor.pool: ExecutorService get() = read("executor")

val Layer.map: Map get() = map()

fun Layers.insertLayer(index: Int, layer: Layer) = add(index, layer)

val Layers.dirty: Boolean get() = read("mDirtyLayers")
val Layers.layerArray: Array<Layer> get() = read<Array<Layer>?>("mLayers") ?: toTypedArray()

val Viewport.position: MapPosition
    get() = MapPosition().also { getMapPosition(it) }

// ── Markers ──────────────────────────────────────────────────────────────────────

@Suppress("UNCHECKED_CAST")
val ItemizedLayer.items: MutableList<MarkerItem> get() = read<MutableList<MarkerItem>>("mItemList")

/** A marker with no title or description. */
fun MarkerItem(point: GeoPoint): MarkerItem = MarkerItem(null, null, point)

/** The hotspot is given as the ordinal of MarkerSymbol.HotspotPlace (2 = BOTTOM_CENTER). */
fun MarkerSymbol(bitmap: Bitmap, hotspot: Int): MarkerSymbol =
    MarkerSymbol(bitmap, MarkerSymbol.HotspotPlace.values()[hotspot])

// ── Scale bar ────────────────────────────────────────────────────────────────────

/** The screen position as the ordinal of GLViewport.Position (7 = BOTTOM_CENTER). */
var BitmapRenderer.position: Int
    get() = read<GLViewport.Position>("position").ordinal
    set(value) = setPosition(GLViewport.Position.values()[value])

/** Horizontal offset from the screen edge. */
var BitmapRenderer.offset: Float
    get() = read("xOffset")
    set(value) = setOffset(value, 0f)

// ── Map files (copy of MultiMapFileTileSource.open) ──────────────────────────────

/** MapFileTileSource with its default zoom levels; the argument is the default-argument mask. */
fun MapFileTileSource(defaultsMask: Int): MapFileTileSource = MapFileTileSource()

val MultiMapFileTileSource.mapFileTileSources: MutableList<MapFileTileSource> get() = read("mapFileTileSources")
val MultiMapFileTileSource.zoomsByTileSource: kotlin.collections.Map<MapFileTileSource, IntArray> get() = read("zoomsByTileSource")
val TileSource.options: TileSource.Options get() = read("options")

/**
 * The channel MapDatabase reads. VTM keeps the stream, not the channel, so setting it keeps a
 * stream opened on the same file and closes the given channel.
 */
var MapFileTileSource.inputChannel: FileChannel
    get() = read<FileInputStream>("mapFileInputStream").channel
    set(value) {
        value.close()
        setMapFileInputStream(FileInputStream(options["file"] as String))
    }

var MapFileTileSource.mapFileHeader: MapFileHeader
    get() = read("fileHeader")
    set(value) = write("fileHeader", value)

var MapFileTileSource.mapFileInfo: MapFileInfo
    get() = read("fileInfo")
    set(value) = write("fileInfo", value)

var MapFileTileSource.file: File
    get() = read("mapFile")
    set(value) = write("mapFile", value)

/** VTM's package-private IndexCache of the file, typed Any here. */
var MapFileTileSource.databaseIndexCache: Any
    get() = read("databaseIndexCache")
    set(value) = write("databaseIndexCache", value)

private const val INDEX_CACHE_SIZE = 64

fun ReadBuffer(channel: FileChannel): ReadBuffer =
    ReadBuffer::class.java.getDeclaredConstructor(FileChannel::class.java)
        .apply { isAccessible = true }.newInstance(channel)

/** A new VTM IndexCache (package-private) over the channel. */
fun IndexCache(channel: FileChannel): Any =
    Class.forName("org.oscim.tiling.source.mapfile.IndexCache")
        .getDeclaredConstructor(FileChannel::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(channel, INDEX_CACHE_SIZE)

var MapDatabase.zoomLevelMin: Int
    get() = read("zoomLevelMin")
    set(value) = write("zoomLevelMin", value)

var MapDatabase.zoomLevelMax: Int
    get() = read("zoomLevelMax")
    set(value) = write("zoomLevelMax", value)

val MultiMapDatabase.mapDatabases: MutableList<MapDatabase> get() = read("mapDatabases")

// ── Tile layer (copy of VectorTileLayer.setTileSource) ───────────────────────────

private const val TILE_CACHE_LIMIT = 100

/** A vector tile layer with no tile source yet; loadMapLayers sets it. */
fun VectorTileLayer(map: Map): VectorTileLayer = VectorTileLayer(map, TILE_CACHE_LIMIT)

val TileLayer.tileManager: TileManager get() = manager
val TileManager.jobQueue: JobQueue get() = read("jobQueue")

var TileManager.zoomMin: Int
    get() = read("mMinZoom")
    set(value) = setZoomLevel(value, read("mMaxZoom"))

var TileManager.zoomMax: Int
    get() = read("mMaxZoom")
    set(value) = setZoomLevel(read("mMinZoom"), value)

/**
 * The layer's tile source, set as the field that VTM's setTileSource sets once the source opened
 * (setTileSource itself, which Kotlin calls for `tileSource =`, would open it again).
 */
var TileLayer.openedTileSource: TileSource?
    get() = read("mTileSource")
    set(value) = write("mTileSource", value)

val TileLayer.loaders: Array<TileLoader> get() = read("mTileLoader")

fun TileLayer.pauseLoaders() {
    invoke("pauseLoaders", true)
}

fun TileLayer.resumeLoaders() {
    invoke("resumeLoaders")
}

var VectorTileLoader.tileDataSource: ITileDataSource?
    get() = read("mTileDataSource")
    set(value) = setDataSource(value)

// ── Polygon ──────────────────────────────────────────────────────────────────────

/** The coordinate stack that GeomBuilder.toPolygon builds the ring from. */
val GeomBuilder.coordinates: Deque<Coordinate> get() = read("cstack")

// ── Render theme (copy of Map.setTheme) ──────────────────────────────────────────

/** A theme read from the app's assets; relative symbol paths resolve against its folder. */
private class AssetTheme(private val path: String) : ThemeFile {
    override fun getMenuCallback(): XmlRenderThemeMenuCallback? = null
    override fun getRelativePathPrefix(): String = path.substringBeforeLast('/', "")
    override fun getRenderThemeAsStream(): InputStream =
        appcontext.AppContextProvider.applicationContext().assets.open(path)
    override fun getResourceProvider(): XmlThemeResourceProvider? = null
    override fun isMapsforgeTheme(): Boolean = false
    override fun setMapsforgeTheme(mapsforgeTheme: Boolean) {}
    override fun setMenuCallback(menuCallback: XmlRenderThemeMenuCallback?) {}
    override fun setResourceProvider(resourceProvider: XmlThemeResourceProvider?) {}
}

/** XmlThemeBuilder for the bundled renderthemes/default.xml. */
fun XmlThemeBuilder(parser: XmlPullParser): XmlThemeBuilder =
    XmlThemeBuilder(AssetTheme("renderthemes/default.xml"), parser)

val XmlThemeBuilder.renderTheme: RenderTheme? get() = read("mRenderTheme")

val RenderTheme.styles: Array<Rule> get() = read("mRules")
val RenderTheme.baseTextSize: Float get() = read("mBaseTextSize")

var TileRenderer.overdrawColor: Int
    get() = read("mOverdrawColor")
    set(value) = setOverdrawColor(value)

// ── Snackbar ─────────────────────────────────────────────────────────────────────

/** Dismisses the bar; the event code of the obfuscated dispatchDismiss is not needed. */
fun Snackbar.dismiss(event: Int) = dismiss()
