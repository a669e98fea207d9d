@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp

/** Shrunk SizeKt: f = Modifier.size(dp), g = Modifier.size(width dp, height dp), b = fillMaxSize() (a FillElement). */
object c_2 {
    @JvmField
    val b = f0.FillElement(androidx.compose.ui.Modifier.fillMaxSize())

    @JvmStatic
    fun f(modifier: Any?, size: Float): f0.p_2 = f0.p_2(f0.p_2.of(modifier).size(size.dp))

    @JvmStatic
    fun g(modifier: Any?, width: Float, height: Float): f0.p_2 = f0.p_2(f0.p_2.of(modifier).size(width.dp, height.dp))

    // Added for app/kml/xml/UiHelpers: a = fillMaxWidth(), b(m, h) = height(h dp),
    // d(m, min, max, mask) = heightIn(min, max) (mask bit 1 = min, bit 2 = max left unspecified).
    @JvmField
    val a = f0.FillElement(androidx.compose.ui.Modifier.fillMaxWidth())

    @JvmStatic
    fun b(modifier: Any?, height: Float): f0.p_2 = f0.p_2(f0.p_2.of(modifier).height(height.dp))

    @JvmStatic
    fun d(modifier: Any?, min: Float, max: Float, mask: Int): f0.p_2 = f0.p_2(
        f0.p_2.of(modifier).heightIn(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp
        )
    )

    /** a(m, min, max) = widthIn(min, max) in dp (NaN = unspecified). */
    @JvmStatic
    fun a(modifier: Any?, min: Float, max: Float): f0.p_2 = f0.p_2(
        f0.p_2.of(modifier).widthIn(
            if (min.isNaN()) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (max.isNaN()) androidx.compose.ui.unit.Dp.Unspecified else max.dp
        )
    )
}
