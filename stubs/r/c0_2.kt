// Stands for androidx.compose.animation.EnterExitTransitionKt (R8 r.c0): the enter/exit transitions the callers build.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object c0_2 {
    /** fadeIn(animationSpec, initialAlpha); mask bit 0 spec, bit 1 alpha defaulted. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, default: Int): EnterTransition =
        if (default and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec, targetAlpha); mask bit 0 spec, bit 1 alpha defaulted. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, default: Int): ExitTransition =
        if (default and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** expandVertically(). */
    @JvmStatic fun b(): EnterTransition = expandVertically()

    /** shrinkVertically(). */
    @JvmStatic fun h(): ExitTransition = shrinkVertically()
}
