package app.provider

import org.oscim.android.canvas.AndroidBitmap
import org.oscim.layers.marker.MarkerSymbol

/**
 * A map marker symbol (VTM's MarkerSymbol) from a bitmap and the hotspot as a number:
 * 1 + the HotspotPlace ordinal, e.g. 2 CENTER, 3 BOTTOM_CENTER.
 */
class TextOptions(icon: AndroidBitmap, hotspot: Int) :
    MarkerSymbol(icon, MarkerSymbol.HotspotPlace.entries[hotspot - 1])
