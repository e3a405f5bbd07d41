// Stands for the two graphics companions lowered callers reach as n1.r0_2: PathEffect.Companion's dashPathEffect (`a`, a line's dash) and Brush.Companion's horizontalGradient (`b`, a card's gradient background).
package n1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

object r0_2 {
    /** PathEffect.dashPathEffect(intervals) with phase 0 */
    @JvmStatic
    fun a(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals, 0f)

    /** Brush.horizontalGradient(colors): the colours spread evenly from the left edge to the right. */
    @JvmStatic
    fun b(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
