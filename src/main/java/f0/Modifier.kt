package f0

/** androidx.compose.ui.Modifier under the name the Kotlin copies import. */
typealias Modifier = androidx.compose.ui.Modifier
