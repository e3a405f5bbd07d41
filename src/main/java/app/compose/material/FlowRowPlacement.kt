package app.compose.material

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/**
 * Places FlowRowMeasurePolicy's rows: each row's children left to right with the horizontal
 * spacing between them, at the row's recorded position. Rows are stored last row first, while
 * crossAxisPositions runs first row first.
 */
class FlowRowPlacement(
    val rowList: List<List<Placeable>>,
    val measureScope: MeasureScope,
    val horizontalSpacing: Float,
    val mainAxisLayoutSize: Int,
    val crossAxisPositions: List<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val spacing = with(measureScope) { Dp(horizontalSpacing).roundToPx() }
        rowList.forEachIndexed { index, row ->
            val y = crossAxisPositions[rowList.size - 1 - index]
            var x = 0
            row.forEach { placeable ->
                with(scope) { placeable.placeRelative(x, y) }
                x += placeable.width + spacing
            }
        }
    }
}
