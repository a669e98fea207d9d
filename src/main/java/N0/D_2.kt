@file:Suppress("ClassName")

package N0

import androidx.compose.ui.text.TextLayoutResult

/**
 * androidx.compose.ui.text.TextLayoutResult as the shrunk code reads it: a = layoutInput (whose a
 * is the text), e = getLineForOffset, a(offset) = getBidiRunDirection, i = getParagraphDirection.
 */
class D_2(@JvmField val result: TextLayoutResult) {
    /** TextLayoutInput: a = the laid-out text. */
    class Input(@JvmField val a: f_2)

    @JvmField
    val a: Input = Input(f_2(result.layoutInput.text))

    fun e(offset: Int): Int = result.getLineForOffset(offset)

    fun a(offset: Int): Y0.f_2 = result.getBidiRunDirection(offset)

    fun i(offset: Int): Y0.f_2 = result.getParagraphDirection(offset)
}
