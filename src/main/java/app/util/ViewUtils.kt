package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/** View and device helpers of the map screens. */
object ViewUtils {
    /** Draws the drawable into a new bitmap of the given size. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config): Bitmap =
        drawable.toBitmap(width, height, config)

    /** The fused location provider of the activity. */
    @JvmStatic
    fun getLocationProvider(activity: Activity): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)
}
