/*
 * Adds Compose's onGloballyPositioned to the given modifier, casting the untyped callback to one
 * that receives the layout coordinates.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.layout

/** Shrunk OnGloballyPositionedModifierKt: b = Modifier.onGloballyPositioned(callback). */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Any?, onPositioned: Any): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit))
}
