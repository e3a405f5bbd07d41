// Stand for androidx.compose.ui.layout's MeasurePolicy, MeasureScope, MeasureResult, Measurable and Placeable under the
// names app/window's Java measure policies import from `layout`: Java can't implement the library's measure (its
// name is mangled for the packed Constraints) nor read a Placeable's size as fields, so MeasurePolicy hands the
// library's measure on to a Java-shaped one over these wrappers; PlaceLambda/PlaceAllLambda place the measured
// children at the origin (placeRelative(0, 0)), as the library's stack and dialog layouts do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints
    ): androidx.compose.ui.layout.MeasureResult =
        measure(object : MeasureScope, androidx.compose.ui.layout.MeasureScope by this {}, measurables.map(::Measurable), constraints.value)
}

interface MeasureResult : androidx.compose.ui.layout.MeasureResult

interface MeasureScope : androidx.compose.ui.layout.MeasureScope {
    companion object {
        /** MeasureScope.layout(width, height) { placementBlock } with no alignment lines. */
        @JvmStatic
        fun layout(scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
            object : MeasureResult, androidx.compose.ui.layout.MeasureResult by scope.layout(width, height, emptyMap(), placementBlock) {}
    }
}

class Measurable(private val measurable: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): PainterScope = PainterScope(measurable.measure(Constraints(constraints)))
}

/** A measured child: its size as fields. */
class PainterScope(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width

    @JvmField val height: Int = placeable.height
}

class PlaceLambda(private val child: PainterScope, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { child.placeable.placeRelative(0, 0) }
}

class PlaceAllLambda(private val children: List<*>, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        for (child in children) (child as PainterScope).placeable.placeRelative(0, 0)
    }
}
