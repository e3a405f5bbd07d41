// Stands for androidx.compose.ui.layout types under R8 short names: c2.f0_2 Measurable, c2.p0_2 Placeable, c2.m_2 AlignmentLine, c2.i0_2 MeasureScope (an interface over it: R8's static layout call c2.i0_2.q0 needs a companion), c2.h0_2 MeasureResult, c2.q_2 LayoutCoordinates, c2.g0_2 MeasurePolicy.
package c2

typealias f0_2 = androidx.compose.ui.layout.Measurable
typealias p0_2 = androidx.compose.ui.layout.Placeable
typealias m_2 = androidx.compose.ui.layout.AlignmentLine
interface i0_2 : androidx.compose.ui.layout.MeasureScope {
    companion object {
        /** MeasureScope.layout(width, height) { placementBlock } with no alignment lines. */
        @JvmStatic
        fun q0(
            scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int,
            placementBlock: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit,
        ): androidx.compose.ui.layout.MeasureResult = scope.layout(width, height, emptyMap(), placementBlock)
    }
}
typealias h0_2 = androidx.compose.ui.layout.MeasureResult
typealias q_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias g0_2 = androidx.compose.ui.layout.MeasurePolicy
