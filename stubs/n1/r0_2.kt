// Stands for androidx.compose.ui.graphics.PathEffect.Companion (R8 short name n1.r0_2): dashPathEffect.
package n1

import androidx.compose.ui.graphics.PathEffect

object r0_2 {
    /** PathEffect.dashPathEffect(intervals) with phase 0 */
    @JvmStatic
    fun a(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals, 0f)
}
