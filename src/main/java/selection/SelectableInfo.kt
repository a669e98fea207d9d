package selection

import androidx.compose.ui.text.TextLayoutResult

/**
 * Compose foundation's SelectableInfo (internal there): one selectable text with the raw handle
 * offsets of the current drag and its layout. anchorForOffset makes an anchor at an offset, with
 * that offset's bidi direction.
 */
class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayoutResult: TextLayoutResult
) {
    fun anchorForOffset(offset: Int): Selection.AnchorInfo =
        Selection.AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}
