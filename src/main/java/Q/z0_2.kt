@file:Suppress("ClassName")

package Q

import androidx.compose.foundation.Indication

/** A material3 ripple (an Indication) under its shrunk name; the real one is [indication]. */
class z0_2(@JvmField val indication: Indication)
