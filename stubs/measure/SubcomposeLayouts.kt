// Stands for androidx.compose.ui.layout's SubcomposeLayout(state, modifier, measurePolicy) under the names lowered code imports (measure.SubcomposeLayouts), lowered.
package measure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

object SubcomposeLayouts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int) {
        val policy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        // changed is ignored and 0 passed, unlike the library's lowered call, which reads it.
        val body: @Composable () -> Unit = { SubcomposeLayout(state, modifier, policy) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
