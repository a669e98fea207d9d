@file:Suppress("ClassName")

package T0

import androidx.compose.ui.text.input.TextFieldValue

/** androidx.compose.ui.text.input.TextFieldValue as the shrunk code reads it: a = text, b = selection (packed TextRange). */
class w_2(@JvmField val value: TextFieldValue) {
    @JvmField
    val a: N0.f_2 = N0.f_2(value.annotatedString)

    @JvmField
    val b: Long = N0.TextRange.pack(value.selection)

    companion object {
        /**
         * TextFieldValue.copy as the shrunk code calls it (copy$default): text and selection
         * (packed TextRange) replace the value's own unless their bit (1, 2) is set in mask; the
         * composition is kept.
         */
        @JvmStatic
        fun a(value: w_2, text: N0.f_2, selection: Long, mask: Int): w_2 {
            val old = value.value
            val newText = if (mask and 1 != 0) old.annotatedString else text.annotatedString
            val newSelection = if (mask and 2 != 0) old.selection
                else androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt())
            return w_2(old.copy(newText, newSelection))
        }
    }
}
