package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign as made from its int value (1 = Left, 2 = Right, 3 = Center, 4 = Justify, 5 = Start, 6 = End). */
class Align(@JvmField val value: Int) {
    fun toTextAlign(): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified
}
