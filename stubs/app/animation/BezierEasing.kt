// Stands for androidx.compose.animation.core.CubicBezierEasing under the name app.gesture's Java callers build (app.animation.BezierEasing).
package app.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class BezierEasing(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
