// Stands for an R8-merged lambda class of Compose foundation (R8 a0.g); the tree builds only kind 21, BoxWithConstraints' measure block for SubcomposeLayout.
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class g_2(
    private val kind: Int,
    private val measurePolicy: Any?,
    private val content: Any?,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    /** Kind 21: composes the content with a scope over [constraints] and measures it with the policy. */
    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val scope = object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
            override val constraints: Constraints = constraints
            override val minWidth: Dp get() = measureScope.run { constraints.minWidth.toDp() }
            override val maxWidth: Dp
                get() = if (constraints.hasBoundedWidth) measureScope.run { constraints.maxWidth.toDp() } else Dp.Infinity
            override val minHeight: Dp get() = measureScope.run { constraints.minHeight.toDp() }
            override val maxHeight: Dp
                get() = if (constraints.hasBoundedHeight) measureScope.run { constraints.maxHeight.toDp() } else Dp.Infinity
        }
        val measurables = measureScope.subcompose(Unit) {
            (content as Function3<Any?, Composer, Int, Unit>)(scope, currentComposer, 0)
        }
        return with(measurePolicy as MeasurePolicy) { measureScope.measure(measurables, constraints) }
    }
}
