@file:Suppress("ClassName")

package Q

import androidx.compose.ui.graphics.Shape

/** A material3 shape as the labels screen hands it to its rows (Shape under its shrunk name). */
class S0_2(@JvmField val shape: Shape) : Shape by shape
