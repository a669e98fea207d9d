package app.icons

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.valnevio.playStore.R

/**
 * Marker icons of the OpenStreetMap map, loaded on first use: 19 favorites, 20 the current
 * location while tracking, 21 measure points, 22 the live location. Null when the drawable is
 * missing.
 */
class MarkerIconLoader(private val kind: Int) : () -> Drawable? {
    override fun invoke(): Drawable? {
        val id = when (kind) {
            19 -> R.drawable.marker
            20 -> R.drawable.map_dropped_pin_icon
            21 -> R.drawable.map_path_point_icon
            22 -> R.drawable.map_dropped_pin_dot
            else -> return null
        }
        return ContextCompat.getDrawable(AppContextProvider.getContext(), id)
    }
}
