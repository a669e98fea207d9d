@file:Suppress("ClassName")

package f0

import androidx.compose.ui.Modifier
import modifier.UiModifier as ShopModifier

/** androidx.compose.ui.Modifier as the shrunk code holds it (itself a Modifier, delegating to [modifier]). */
open class p_2(@JvmField val modifier: Modifier) : ShopModifier, Modifier by modifier {
    companion object {
        /** The real modifier behind [value] (a [p_2], a real Modifier, or null for none). */
        @JvmStatic
        fun of(value: Any?): Modifier = when (value) {
            null -> Modifier
            is p_2 -> value.modifier
            is Modifier -> value
            else -> throw IllegalArgumentException("not a modifier: $value")
        }
    }

    /** Added for app/kml/xml/UiHelpers: e = then (this modifier followed by other). */
    fun e(other: Any?): p_2 = p_2(modifier.then(of(other)))

    /** then (this modifier followed by other), as a wrapper again. */
    override fun then(other: Modifier): p_2 = p_2(modifier.then(of(other)))
}
