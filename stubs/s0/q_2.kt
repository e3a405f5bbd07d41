// Stand-in for material3's PullToRefreshStateImpl (R8 s0.q; internal): the animatable pulled-distance fraction `a`,
// whose value d() reads.
@file:Suppress("ClassName")

package s0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class q_2(initialFraction: Float = 0f) {
    @JvmField
    val a: Fraction = Fraction(Animatable(initialFraction))

    class Fraction(val animatable: Animatable<Float, AnimationVector1D>) {
        /** value */
        fun d(): Any = animatable.value
    }
}
