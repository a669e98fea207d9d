package app.text

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

// The text-selection gesture types of Compose foundation (internal there) that
// MapHelper.selectWithMouse and selectWithTouch use.

/** A mouse's touch slop against a finger's: 0.125 dp against 18 dp, as Compose's draggables take it. */
const val mouseSlopRatio = 0.125f / 18f

/** How far a selection grows from the pressed position. */
enum class SelectionAdjustment {
    Character,
    Word,
    Paragraph
}

/** The adjustment for one, two and three or more clicks in a row. */
object SelectionAdjustments {
    val singleClick = SelectionAdjustment.Character
    val doubleClick = SelectionAdjustment.Word
    val multiClick = SelectionAdjustment.Paragraph
}

/** Counts presses that follow each other within the double-tap timeout and the slop. */
class ClickCounter(val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    var previousChange: PointerInputChange? = null
}

/** What a text field's selection manager shows of itself to the mouse gestures. */
interface TextSelectionManager {
    val enabled: Boolean
    val value: TextFieldValue
    val state: TextLayoutState?
    val focusRequester: FocusRequester?
    var dragBeginPosition: Offset
    var lastDragOffset: Int
    fun enterSelectionMode(showFloatingToolbar: Boolean)
}

/** The laid-out text of a field, null before the first layout. */
interface TextLayoutState {
    val layoutResult: TextLayoutResult?
}

/** Receives mouse selection: a press starts it, drags extend it. */
interface MouseSelectionHandler {
    val manager: TextSelectionManager
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment)
    fun onDrag(position: Offset, adjustment: SelectionAdjustment): Boolean
}

/** Receives touch selection: a long press starts it, drags move it. */
interface SelectionDragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
