// Stands for Compose foundation's FlowRow under the name the warehouse detail's lowered caller imports from app.compose.buttons.
package app.compose.buttons

import androidx.compose.foundation.layout.Arrangement as UiArrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layout.FlowRows

object LazyList {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content): [FlowRows.flowRow]. */
    @JvmStatic
    fun layout(
        modifier: Modifier?, horizontalArrangement: UiArrangement.Horizontal, verticalArrangement: UiArrangement.Vertical, maxItemsInEachRow: Int,
        maxLines: Int, overflow: Any?, content: Function3<FlowRowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = FlowRows.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, default)
}
