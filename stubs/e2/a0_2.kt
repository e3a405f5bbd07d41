// Stands for androidx.compose.ui.node.LayoutModifierNode (R8 short name e2.a0_2): b is measure, constraints packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface a0_2 : LayoutModifierNode {
    /** measure(measurable, constraints) */
    fun b(scope: c2.i0_2, measurable: Measurable, constraints: Long): MeasureResult

    /**
     * The library leaves measure abstract; here it has a body that calls b with the constraints
     * packed into a Long.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        b(object : c2.i0_2, MeasureScope by this {}, measurable, constraints.value)
}
