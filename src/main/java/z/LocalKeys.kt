package z

import androidx.compose.runtime.staticCompositionLocalOf

/** a = the composition local holding the overscroll configuration (none unless provided). */
object LocalKeys {
    @JvmField
    val a = staticCompositionLocalOf<ComposeLocalKey?> { null }
}
