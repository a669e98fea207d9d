@file:Suppress("ClassName")

package N0

import androidx.compose.ui.text.AnnotatedString

/** androidx.compose.ui.text.AnnotatedString as the shrunk code holds it: a = its text. */
class f_2(@JvmField val annotatedString: AnnotatedString) {
    @JvmField
    val a: String = annotatedString.text
}
