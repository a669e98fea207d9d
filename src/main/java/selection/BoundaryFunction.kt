package selection

import androidx.compose.ui.text.TextRange

/** Compose foundation's BoundaryFunction (internal there): the range around an offset to snap to. */
fun interface BoundaryFunction {
    fun getBoundary(offset: Int, info: SelectableInfo): TextRange
}
