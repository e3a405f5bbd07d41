// Stands for androidx.compose.ui.layout.SubcomposeLayoutKt (R8 short name c2.y0_2): the lowered SubcomposeLayout call.
package c2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

object y0_2 {
    /** SubcomposeLayout(modifier, measurePolicy); bit 1 of defaults leaves the modifier at Modifier */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val usedModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val policy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        val body: @Composable () -> Unit = { SubcomposeLayout(usedModifier, policy) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
