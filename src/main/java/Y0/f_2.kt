package Y0

/** androidx.compose.ui.text.style.ResolvedTextDirection under its shrunk name. */
typealias f_2 = androidx.compose.ui.text.style.ResolvedTextDirection
