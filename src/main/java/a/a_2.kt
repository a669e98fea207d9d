@file:Suppress("ClassName")

package a

import io.ktor.http.charset

/** Shrunk icon getter: n = Icons.Filled.Info. */
object a_2 {
    @JvmStatic
    fun n(): s0.f_2 = s0.ShrunkIcons.info

    /** Added for app/AppUtils: e = HttpMessage.charset() (the Content-Type's charset, or null). */
    @JvmStatic
    fun e(message: io.ktor.http.HttpMessage): java.nio.charset.Charset? = message.charset()
}
