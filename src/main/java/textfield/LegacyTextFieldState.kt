package textfield

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Compose foundation's LegacyTextFieldState (internal there), with the parts the copied
 * handwriting-gesture code reads: the last text layout (layoutResult.value) and the text field's
 * layout coordinates.
 */
class LegacyTextFieldState {
    class LayoutResultProxy(val value: TextLayoutResult)

    private val layoutResultState = mutableStateOf<LayoutResultProxy?>(null)

    var layoutResult: LayoutResultProxy?
        get() = layoutResultState.value
        set(value) {
            layoutResultState.value = value
        }

    var layoutCoordinates: LayoutCoordinates? = null
}
