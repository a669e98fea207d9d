package selection

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Compose foundation's text Selection (internal there) as the copied selection code uses it: the
 * start and end anchors and whether the handles are crossed. An anchor is a text direction, an
 * offset and the id of the selectable it is in.
 */
data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
}
