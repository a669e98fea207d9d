package w5

/** androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (fling decay for a density) under its shrunk name. */
typealias a_2 = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
