package z

import android.content.Context

/** The platform's overscroll effect, made by the configured factory. */
class AndroidOverscroll(@Suppress("UNUSED_PARAMETER") context: Context, key: ComposeLocalKey) : OverscrollEffect() {
    override val effect: androidx.compose.foundation.OverscrollEffect? = key.factory.createOverscrollEffect()
}
