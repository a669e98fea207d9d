package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import T.runComposable
import typography.colorOf

/** material3 ButtonDefaults.buttonColors with a container colour given as a packed colour value. */
object TextFieldColors {
    @JvmStatic
    fun defaultColors(containerColor: Long, composer: runtime.Composer): ButtonColors {
        var colors: ButtonColors? = null
        runComposable(composer.c) { colors = ButtonDefaults.buttonColors(containerColor = colorOf(containerColor)) }
        return colors!!
    }
}
