package E

/** androidx.compose.foundation.lazy.LazyListState under its shrunk name. */
typealias z_2 = androidx.compose.foundation.lazy.LazyListState
