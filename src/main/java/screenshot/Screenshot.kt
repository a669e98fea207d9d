package screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Draws [view] into a bitmap, writes it as PNG to [file] and then calls [onDone] on the main
 * thread with whether it worked. A view not laid out yet (zero size) gives false.
 */
fun takeScreenshot(activity: Activity, view: View, onDone: (Boolean) -> Unit, file: File) {
    val success = if (view.width <= 0 || view.height <= 0) {
        false
    } else {
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
    activity.runOnUiThread { onDone(success) }
}
