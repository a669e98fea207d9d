@file:Suppress("ClassName")

package T

import androidx.compose.runtime.State

/** androidx.compose.runtime.State under its shrunk name. */
interface T0_2 : State<Any?>
