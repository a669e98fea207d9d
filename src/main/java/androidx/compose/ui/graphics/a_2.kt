@file:Suppress("ClassName")

package androidx.compose.ui.graphics

/**
 * Shrunk GraphicsLayerModifierKt: b = Modifier.graphicsLayer(...) as the shrunk code calls it
 * (scaleX, scaleY, alpha, translationX, rotationZ, shape, clip, default mask); the mask keeps the
 * bits of the full parameter list (scaleX 0, scaleY 1, alpha 2, translationX 3, rotationZ 8,
 * shape 11, clip 12); a set bit means "default".
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Any?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float,
        shape: Any?, clip: Boolean, mask: Int,
    ): f0.p_2 = f0.p_2(
        f0.p_2.of(modifier).graphicsLayer(
            scaleX = if (mask and 1 == 0) scaleX else 1f,
            scaleY = if (mask and 2 == 0) scaleY else 1f,
            alpha = if (mask and 4 == 0) alpha else 1f,
            translationX = if (mask and 8 == 0) translationX else 0f,
            rotationZ = if (mask and 256 == 0) rotationZ else 0f,
            shape = if (mask and 2048 == 0 && shape != null) g4.F_2.of(shape) else RectangleShape,
            clip = if (mask and 4096 == 0) clip else false,
        )
    )
}
