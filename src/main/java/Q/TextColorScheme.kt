package Q

/** The colours of a text field (material3 TextFieldColors). */
class TextColorScheme(@JvmField val colors: androidx.compose.material3.TextFieldColors)
