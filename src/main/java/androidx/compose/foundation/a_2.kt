@file:Suppress("ClassName")

package androidx.compose.foundation

/** Shrunk BackgroundKt: a = Modifier.background(color, shape). */
object a_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Long, shape: Any?): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).background(m0.t_2.color(color), g4.F_2.of(shape)))

    /**
     * Added for app/labels/LabelScreenSlots: c = Modifier.clickable(interactionSource, indication,
     * enabled, onClickLabel, role, onClick) with a default mask (bit 3 = enabled, bit 4 =
     * onClickLabel, bit 5 = role defaulted; default enabled is true).
     */
    @JvmStatic
    fun c(modifier: Any?, interactionSource: C.k?, indication: Q.z0_2?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): f0.p_2 =
        f0.p_2(
            f0.p_2.of(modifier).clickable(
                interactionSource = interactionSource?.source,
                indication = indication?.indication,
                enabled = if (mask and 4 != 0) true else enabled,
                role = role as? androidx.compose.ui.semantics.Role,
                onClick = { onClick.invoke() },
            )
        )
}
