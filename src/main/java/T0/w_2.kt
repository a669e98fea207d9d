@file:Suppress("ClassName")

package T0

import androidx.compose.ui.text.input.TextFieldValue

/** androidx.compose.ui.text.input.TextFieldValue as the shrunk code reads it: a = text, b = selection (packed TextRange). */
class w_2(@JvmField val value: TextFieldValue) {
    @JvmField
    val a: N0.f_2 = N0.f_2(value.annotatedString)

    @JvmField
    val b: Long = N0.TextRange.pack(value.selection)
}
