// Stands for animation-core's spring spec factory (androidx.compose.animation.core.spring) under the shortened package `animation`.
package animation

import androidx.compose.animation.core.SpringSpec

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) for a Float offset in pixels (the page actions' spring back). */
    fun springSpec(stiffness: Float, dampingRatio: Float, visibilityThreshold: Int): SpringSpec<Float> =
        SpringSpec(dampingRatio, stiffness, visibilityThreshold.toFloat())
}
