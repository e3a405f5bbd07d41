/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * maximum width. The layout is as wide as its widest row and as tall as all row heights plus the
 * gaps between rows. During measure, each finished row's placeables, height and top offset are
 * collected by flushLine. FlowRowPlacement then receives the rows and offsets to place the
 * children.
 */
package app.compose.material

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class FlowRowMeasurePolicy(val horizontalSpacing: Float, val verticalSpacing: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val rowList: MutableList<List<Placeable>> = ArrayList()
        val crossAxisSizes = arrayListOf<Int>()
        val crossAxisPositions = arrayListOf<Int>()
        var mainAxisSpace = 0
        var crossAxisSpace = 0
        val rowMeasurables: MutableList<Placeable> = ArrayList()
        var rowWidth = 0
        var rowHeight = 0

        // Closes the current row; rows are stored in reverse order.
        fun flushLine() {
            // The vertical gap goes before every row except the first, so n rows add n - 1 gaps to
            // the height.
            if (rowList.isNotEmpty()) {
                crossAxisSpace += Dp(verticalSpacing).roundToPx()
            }
            rowList.add(0, rowMeasurables.toList())
            crossAxisSizes.add(rowHeight)
            // The position is recorded before the row height is added, so it is the row's top
            // offset.
            crossAxisPositions.add(crossAxisSpace)
            crossAxisSpace += rowHeight
            mainAxisSpace = max(mainAxisSpace, rowWidth)
            rowMeasurables.clear()
            rowWidth = 0
            rowHeight = 0
        }

        // Each child is measured with the parent's full constraints, not with the width left in
        // the current row.
        measurables.forEach { measurable: Measurable ->
            val placeable = measurable.measure(constraints)
            // Example: with maxWidth 300, rowWidth 200, spacing 8 px and a child 100 wide, 308
            // exceeds 300, so the row closes first. A child that starts a row never wraps, even if
            // it is wider than maxWidth.
            if (rowMeasurables.isNotEmpty() && rowWidth + Dp(horizontalSpacing).roundToPx() + placeable.width > constraints.maxWidth) {
                flushLine()
            }
            if (rowMeasurables.isNotEmpty()) {
                rowWidth += Dp(horizontalSpacing).roundToPx()
            }
            rowMeasurables.add(placeable)
            rowWidth += placeable.width
            rowHeight = max(rowHeight, placeable.height)
        }
        // Closes the last partial row. With no children no row is made, and both sizes stay 0
        // until the minimum check.
        if (rowMeasurables.isNotEmpty()) {
            flushLine()
        }
        // The final size never falls below the minimum constraints.
        val mainAxisLayoutSize = max(mainAxisSpace, constraints.minWidth)
        val crossAxisLayoutSize = max(crossAxisSpace, constraints.minHeight)
        return layout(
            mainAxisLayoutSize,
            crossAxisLayoutSize,
            placementBlock = FlowRowPlacement(rowList, this, horizontalSpacing, mainAxisLayoutSize, crossAxisPositions)
        )
    }
}
