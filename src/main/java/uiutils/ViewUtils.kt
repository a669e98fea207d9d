package uiutils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.snackbar.Snackbar

/** View helpers of the offline map. */
object ViewUtils {

    /** Shows a snackbar with [textRes] and an action [actionRes] until it is dismissed. */
    @JvmStatic
    fun showSnackbar(layout: View, textRes: Int, actionRes: Int, listener: View.OnClickListener): Snackbar {
        val snackbar = Snackbar.make(layout, textRes, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionRes, listener)
        snackbar.show()
        return snackbar
    }

    /** Draws [drawable] into a new bitmap of the given size (androidx Drawable.toBitmap). */
    @JvmStatic
    fun toBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config): Bitmap =
        drawable.toBitmap(width, height, config)
}
