@file:Suppress("ClassName")

package y

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** animation-core's DecayAnimationSpecImpl under its shrunk name: the decay spec made from a float decay. */
class w_2(floatDecaySpec: FloatDecayAnimationSpec) :
    DecayAnimationSpec<Float> by floatDecaySpec.generateDecayAnimationSpec()
