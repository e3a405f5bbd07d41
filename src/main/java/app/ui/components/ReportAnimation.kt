package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/** Shows [value]: [animatable] runs from 0 to 1 while [isAnimating] is set, then [displayedValue] takes the value. */
suspend fun <T> animateUpdate(
    value: T,
    animatable: Animatable<Float, AnimationVector1D>,
    isAnimating: MutableState<Boolean>,
    displayedValue: MutableState<T>,
) {
    isAnimating.value = true
    animatable.snapTo(0f)
    animatable.animateTo(1f, tween(300))
    displayedValue.value = value
    isAnimating.value = false
}
