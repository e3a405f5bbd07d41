// Stands for animation-core's DecayAnimationSpecImpl (R8 s.w; private): the decay spec built over a float decay spec.
@file:Suppress("ClassName")

package s

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

fun w_2(floatDecaySpec: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = floatDecaySpec.generateDecayAnimationSpec()
