@file:Suppress("ClassName")

package T

import androidx.compose.runtime.CompositionLocalMap

/** androidx.compose.runtime.CompositionLocalMap as the shrunk code holds it ([p_2.m]). */
class j0_2(@JvmField val map: CompositionLocalMap)
