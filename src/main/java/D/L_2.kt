@file:Suppress("ClassName", "FunctionName")

package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.PaddingValues under its shrunk name. */
interface L_2 : PaddingValues

/** Real PaddingValues seen as [L_2]. */
class PaddingValuesHolder(values: PaddingValues) : L_2, PaddingValues by values

/** PaddingValuesImpl as the shrunk code builds it: start, top, end and bottom in dp. */
fun L_2(start: Float, top: Float, end: Float, bottom: Float): L_2 =
    PaddingValuesHolder(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
