// Stands for androidx.compose.ui.layout.MeasureScope under its R8 short name c2.i0_2 (an interface over it: R8's static layout call c2.i0_2.q0 needs a companion).
package c2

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
