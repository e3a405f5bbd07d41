// Stands for Compose foundation's FlowLayoutBuildingBlocks.WrapEllipsisInfo under the name FlowMeasure builds (LinePlacement): the overflow indicator to place after a line, its size packed (main size high, cross size low), and whether it goes on the last content line (shown) rather than a line of its own.
package app.compose.buttons

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class LinePlacement(val measurable: Measurable, val placeable: Placeable?, val size: Long) {
    var shown: Boolean = true
}
