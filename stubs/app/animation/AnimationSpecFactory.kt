// Stands for androidx.compose.animation.core AnimationSpecKt's tween and spring with their default-argument masks (tween: 1 durationMillis, 2 delayMillis, 4 easing; spring: 1 dampingRatio, 2 stiffness, 4 visibilityThreshold; R8 dropped spring's stiffness argument, so it is always the default).
package app.animation

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object AnimationSpecFactory {
    @JvmStatic
    fun tweenOf(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenConfig = TweenConfig(
        tween(
            durationMillis = if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            delayMillis = if (mask and 2 != 0) 0 else delayMillis,
            easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
    )

    @JvmStatic
    fun springOf(dampingRatio: Float, visibilityThreshold: Any?, mask: Int): SpringConfig = SpringConfig(
        spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold as Float?,
        )
    )
}
