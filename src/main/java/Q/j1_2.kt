@file:Suppress("ClassName")

package Q

import androidx.compose.material3.SwipeToDismissBoxState

/** material3 SwipeToDismissBoxState as the shrunk code holds it; the real state is [state]. */
class j1_2(@JvmField val state: SwipeToDismissBoxState)
