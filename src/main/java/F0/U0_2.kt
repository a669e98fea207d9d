@file:Suppress("ClassName")

package F0

/** The software keyboard controller of the composition (may be absent). */
class U0_2(@JvmField val controller: androidx.compose.ui.platform.SoftwareKeyboardController?)
