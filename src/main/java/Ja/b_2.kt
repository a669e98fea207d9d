/*
 * Exposes the settings of osmdroid's DefaultConfigurationProvider through one-letter properties,
 * and Ja.a_2.T() installs this class as the global provider on first use. Each property keeps no
 * state of its own: every read and write goes straight to the inherited setting. Only D needs
 * reflection to write its setting. The functions c and d forward a context to the base class's
 * path lookups.
 */
package Ja

import android.content.Context
import java.io.File
import org.osmdroid.config.DefaultConfigurationProvider

/**
 * osmdroid's DefaultConfigurationProvider under its shrunk name: its settings fields in declaration
 * order as a..x, B, C, D, and c(context)/d(context) for getOsmdroidBasePath/getOsmdroidTileCache.
 */
class b_2 : DefaultConfigurationProvider() {
    var a: Long
        get() = gpsWaitTime
        set(value) { gpsWaitTime = value }
    var b: Boolean
        get() = debugMode
        set(value) { debugMode = value }
    var c: Boolean
        get() = debugMapView
        set(value) { debugMapView = value }
    var d: Boolean
        get() = debugTileProviders
        set(value) { debugTileProviders = value }
    var e: Boolean
        get() = debugMapTileDownloader
        set(value) { debugMapTileDownloader = value }
    var f: Boolean
        get() = isMapViewHardwareAccelerated
        set(value) { isMapViewHardwareAccelerated = value }
    var g: String?
        get() = userAgentValue
        set(value) { userAgentValue = value }
    /**
     * h has only a getter, so the map reference itself cannot be replaced through this property.
     */
    val h: MutableMap<String, String?>
        get() = additionalHttpRequestProperties
    var i: Short
        get() = cacheMapTileCount
        set(value) { cacheMapTileCount = value }
    var j: Short
        get() = tileDownloadThreads
        set(value) { tileDownloadThreads = value }
    var k: Short
        get() = tileFileSystemThreads
        set(value) { tileFileSystemThreads = value }
    var l: Short
        get() = tileDownloadMaxQueueSize
        set(value) { tileDownloadMaxQueueSize = value }
    var m: Short
        get() = tileFileSystemMaxQueueSize
        set(value) { tileFileSystemMaxQueueSize = value }
    var n: Long
        get() = tileFileSystemCacheMaxBytes
        set(value) { tileFileSystemCacheMaxBytes = value }
    var o: Long
        get() = tileFileSystemCacheTrimBytes
        set(value) { tileFileSystemCacheTrimBytes = value }
    var q: File?
        get() = osmdroidBasePath
        set(value) { osmdroidBasePath = value }
    var r: File?
        get() = osmdroidTileCache
        set(value) { osmdroidTileCache = value }
    var s: Long
        get() = expirationAdder
        set(value) { expirationAdder = value }
    var t: Long?
        get() = expirationOverride
        set(value) { expirationOverride = value }
    var u: Int
        get() = animationSpeedDefault
        set(value) { animationSpeedDefault = value }
    var v: Int
        get() = animationSpeedShort
        set(value) { animationSpeedShort = value }
    var w: Boolean
        get() = mapViewRecycler
        set(value) { mapViewRecycler = value }
    var x: Short
        get() = cacheTileOvershoot
        set(value) { cacheTileOvershoot = value }
    var B: Boolean
        @JvmName("getFollowRedirectsB") get() = mTileDownloaderFollowRedirects
        @JvmName("setFollowRedirectsB") set(value) { mTileDownloaderFollowRedirects = value }
    var C: Boolean
        @JvmName("getEnforceBoundsC") get() = enforceTileSystemBounds
        @JvmName("setEnforceBoundsC") set(value) { enforceTileSystemBounds = value }

    /** The user agent sent with tile requests ("package/versionCode"); the field is private. */
    var D: String?
        @JvmName("getUserAgentD") get() = normalizedUserAgent
        /**
         * The setter writes the base class's field mNormalizedUserAgent by reflection. If the
         * library renames that field, getDeclaredField throws NoSuchFieldException on the first
         * write, while reads through normalizedUserAgent keep working.
         */
        @JvmName("setUserAgentD") set(value) {
            val field = DefaultConfigurationProvider::class.java.getDeclaredField("mNormalizedUserAgent")
            field.isAccessible = true
            field.set(this, value)
        }

    /**
     * As functions, c and d compile to c(Context) and d(Context), so they do not clash with the
     * accessors getC and getD of the properties with the same names.
     */
    fun c(context: Context?): File = getOsmdroidBasePath(context)

    fun d(context: Context?): File = getOsmdroidTileCache(context)
}
