// Stands for androidx.compose.animation.core.AnimationSpec<Float> under the name app.gesture's Java callers see (app.animation.AnimationConfig); TweenConfig and SpringConfig are the library's tween and spring behind it.
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

interface AnimationConfig : AnimationSpec<Float>

/** tween(...) */
class TweenConfig(spec: TweenSpec<Float>) : AnimationConfig, DurationBasedAnimationSpec<Float> by spec

/** spring(...) */
class SpringConfig(spec: SpringSpec<Float>) : AnimationConfig, FiniteAnimationSpec<Float> by spec
