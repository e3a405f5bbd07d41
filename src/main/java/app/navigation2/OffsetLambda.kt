/*
 * Turns a Float state and a scale into a vertical-only IntOffset, read when the lambda runs; for
 * example, size 100 and scale 0.5 give IntOffset(0, 50), and all kinds compute the same offset.
 */
package app.navigation2

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(private val scale: Float, private val sizeState: State<Number>, private val kind: Int) : (Density) -> IntOffset {
  override fun invoke(density: Density): IntOffset = when (kind) {
    0 -> IntOffset(0, (sizeState.value.toFloat() * scale).toInt())
    1 -> IntOffset(0, (sizeState.value.toFloat() * scale).toInt())
    else -> IntOffset(0, (sizeState.value.toFloat() * scale).toInt())
  }
}
