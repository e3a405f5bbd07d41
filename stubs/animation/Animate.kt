// Stands for androidx.compose.animation.core.animateTo on an AnimationState (SuspendAnimationKt) under the shortened package `animation` and the name `animate`.
package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animateTo

/** AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block); a null block does nothing per frame. */
suspend fun <T, V : AnimationVector> AnimationState<T, V>.animate(
    targetValue: T, animationSpec: AnimationSpec<T>, sequentialAnimation: Boolean, block: (AnimationScope<T, V>.() -> Unit)?,
) = animateTo(targetValue, animationSpec, sequentialAnimation, block ?: {})
