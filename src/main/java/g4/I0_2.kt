package g4

import android.content.Context

/** androidx.preference's PreferenceManager under its shrunk name: a is the default preferences file name. */
object I0_2 {
    @JvmStatic
    fun a(context: Context): String = context.packageName + "_preferences"
}
