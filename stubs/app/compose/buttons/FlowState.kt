// Stands for Compose foundation's FlowLayoutOverflowState under the name FlowMeasure reads (FlowState): the overflow type (0 Visible, 1 Clip, 2 ExpandIndicator, 3 ExpandOrCollapseIndicator), and the measured "see more" (primary) and "collapse" (secondary) indicators, sizes packed as p.i.
package app.compose.buttons

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class FlowState(
    val type: Int,
    val minLinesToShowCollapse: Int,
    val minCrossAxisSizeToShowCollapse: Int,
) {
    var primaryMeasurable: Measurable? = null
    var primarySize: p.i? = null
    var primaryPlaceable: Placeable? = null
    var secondaryMeasurable: Measurable? = null
    var secondarySize: p.i? = null
    var secondaryPlaceable: Placeable? = null

    /**
     * The indicator's size after line [lineIndex]: none for Visible and Clip; "see more" while items
     * are left ([hasNext]); else "collapse", once enough lines and cross size are shown.
     */
    fun itemSizeAt(lineIndex: Int, hasNext: Boolean, totalCrossAxisSize: Int): p.i? = when (type) {
        0, 1 -> null
        else -> when {
            hasNext -> primarySize
            lineIndex + 1 < minLinesToShowCollapse || totalCrossAxisSize < minCrossAxisSizeToShowCollapse -> null
            else -> secondarySize
        }
    }
}
