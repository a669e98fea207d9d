package selection

import selectionlayout.SingleSelectionLayout

/**
 * Compose foundation's "snap to word boundary" step of the word selection adjustment: the anchor
 * at the start or end of the word under the moving handle, kept on the handle's line, never equal
 * to the other handle's offset; the nearer word edge is taken according to the handle and
 * whether the handles are crossed.
 */
class WordBoundaryAnchor(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SingleSelectionLayout,
    private val currentLine: Lazy<Int>
) : () -> Selection.AnchorInfo {
    override fun invoke(): Selection.AnchorInfo {
        val textLayout = info.textLayoutResult
        val line = currentLine.value
        val wordBoundary = textLayout.getWordBoundary(currentOffset)
        val lastLine = textLayout.lineCount - 1
        val start = when {
            textLayout.getLineForOffset(wordBoundary.start) == line -> wordBoundary.start
            line > lastLine -> textLayout.getLineStart(lastLine)
            else -> textLayout.getLineStart(line)
        }
        val end = when {
            textLayout.getLineForOffset(wordBoundary.end) == line -> wordBoundary.end
            line > lastLine -> textLayout.getLineEnd(lastLine)
            else -> textLayout.getLineEnd(line)
        }
        if (start == otherOffset) {
            return info.anchorForOffset(end)
        }
        if (end == otherOffset) {
            return info.anchorForOffset(start)
        }
        val threshold = (start + end) / 2
        val crossed = layout.getCrossStatus() == 1
        val offset = if (layout.isStartHandle xor crossed) {
            if (currentOffset <= threshold) start else end
        } else {
            if (currentOffset >= threshold) end else start
        }
        return info.anchorForOffset(offset)
    }
}
