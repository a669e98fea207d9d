@file:Suppress("ClassName")

package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Shrunk graphics helpers: a = RectangleShape, d = Color(argb) as a packed colour long. */
object I_2 {
    @JvmField
    val a = g4.F_2(RectangleShape)

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** toAndroidRect: a geometry Rect (l0.c_2) as android.graphics.Rect, each edge truncated. */
    @JvmStatic
    fun v(rect: l0.c_2): android.graphics.Rect =
        android.graphics.Rect(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
}
