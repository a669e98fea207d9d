@file:Suppress("ClassName")

package T

import androidx.compose.runtime.CompositionLocal

/** A ProvidableCompositionLocal under its shrunk name (the real one in [local]). */
class U0_2(@JvmField val local: CompositionLocal<*>)
