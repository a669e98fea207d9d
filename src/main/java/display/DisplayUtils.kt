package display

import android.content.res.Resources

/** Screen metrics of the device. */
object DisplayUtils {
    /** Pixels per dp. */
    @JvmStatic
    val density: Float
        get() = Resources.getSystem().displayMetrics.density
}
