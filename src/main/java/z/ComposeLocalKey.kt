package z

/** How overscroll is drawn: the factory of the platform's overscroll effects. */
class ComposeLocalKey(@JvmField val factory: androidx.compose.foundation.OverscrollFactory)
