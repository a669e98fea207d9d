package ui.layout

import androidx.compose.ui.Alignment

/**
 * The alignment a box-like layout places its children with (what Box's measure policy keeps);
 * LayoutPlacementAction reads it as [values] when it places each child.
 */
class AlignmentLineProvider(
    val values: Alignment,
)
