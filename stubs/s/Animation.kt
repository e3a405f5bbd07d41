// Stands for androidx.compose.animation.core AnimateAsStateKt (R8 s.f) and AnimationSpecKt (s.e): animateFloatAsState and tween.
package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import q0.runComposable

object f_2 {
    /** animateFloatAsState(targetValue, animationSpec). */
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, composer: Composer): u0.p2_2 =
        u0.p2_2.of(runComposable(composer) { animateFloatAsState(targetValue, animationSpec, label = "FloatAnimation") })
}

/**
 * A null easing falls back to FastOutSlowInEasing here, while the library's tween takes no null
 * easing; the spec is also fixed to Float rather than generic.
 */
object e_2 {
    /** tween(durationMillis, delayMillis, easing); mask bit 0 duration, 1 delay, 2 easing defaulted. */
    @JvmStatic
    fun l(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Float> = tween(
        durationMillis = if (default and 1 != 0) 300 else durationMillis,
        delayMillis = if (default and 2 != 0) 0 else delayMillis,
        easing = if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
