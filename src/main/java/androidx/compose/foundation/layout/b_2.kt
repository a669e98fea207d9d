@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Shrunk PaddingKt: h = Modifier.padding(start, top, end, bottom) in dp (mask bit i = side i default 0). */
object b_2 {
    @JvmStatic
    fun h(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): f0.p_2 = f0.p_2(
        f0.p_2.of(modifier).padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp
        )
    )

    /** e = Modifier.padding(horizontal, vertical) in dp. */
    @JvmStatic
    fun e(modifier: Any?, horizontal: Float, vertical: Float): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).padding(horizontal.dp, vertical.dp))

    /** d = Modifier.padding(all) in dp. */
    @JvmStatic
    fun d(modifier: Any?, all: Float): f0.p_2 = f0.p_2(f0.p_2.of(modifier).padding(all.dp))

    /** c = Modifier.padding(paddingValues). */
    @JvmStatic
    fun c(modifier: Any?, padding: PaddingValues): f0.p_2 = f0.p_2(f0.p_2.of(modifier).padding(padding))
}
