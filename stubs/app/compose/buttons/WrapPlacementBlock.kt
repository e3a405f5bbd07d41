// Stands for the placement block of Compose foundation's wrap-content node (ScaledLayoutModifier): places the child where the node's alignment puts it in the space left over.
package app.compose.buttons

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class WrapPlacementBlock(
    private val node: ScaledLayoutModifier,
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
    private val scope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val align = node.block as (IntSize, LayoutDirection) -> IntOffset
        val position = align(IntSize(width - placeable.width, height - placeable.height), scope.layoutDirection)
        with(placementScope) { placeable.place(position) }
    }
}
