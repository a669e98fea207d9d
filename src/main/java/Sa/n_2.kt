package Sa

import android.graphics.Paint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon

/**
 * osmdroid's Polygon (no arguments) or Polyline (usePath, closePath false) under its shrunk name:
 * g the fill paint, f the outline paint, n the paint-in-use flag, g(points) sets the points, and
 * f(center, radius) is Polygon.pointsAsCircle.
 */
class n_2(usePath: Boolean, closePath: Boolean) : PolyOverlayWithIW(null, usePath, closePath) {
    constructor() : this(true, true)

    init {
        // A closed shape gets Polygon's fill: transparent until a colour is set.
        if (closePath) {
            mFillPaint = Paint().apply { color = android.graphics.Color.TRANSPARENT; style = Paint.Style.FILL }
        }
    }

    val g: Paint
        get() = fillPaint
    val f: Paint
        get() = outlinePaint

    var n: Boolean
        get() = paintFlag.getBoolean(this)
        set(value) { paintFlag.setBoolean(this, value) }

    fun g(points: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        setPoints(points as List<GeoPoint>)
    }

    override fun click(mapView: MapView, eventPos: GeoPoint): Boolean = false

    companion object {
        private val paintFlag = PolyOverlayWithIW::class.java.getDeclaredField("mIsPaintOrPaintList").apply { isAccessible = true }

        @JvmStatic
        fun f(center: GeoPoint, radius: Double): ArrayList<GeoPoint> = Polygon.pointsAsCircle(center, radius)
    }
}
