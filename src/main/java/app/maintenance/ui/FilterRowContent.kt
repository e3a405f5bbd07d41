/*
 * Fills a lazy row with filter options: a leading all-items entry from SwitchItemContent, then one
 * FilterOptionItem per label. Mode 0 uses EquipmentLabels.typeList with PlaceholderLambda.LOADING,
 * and any other mode uses EquipmentLabels.statusList with PlaceholderLambda.ERROR.
 */
package app.maintenance.ui

import z.z0
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import app.ui5.CategoryItemProvider as ListItemLambda
import u0.p2_2
import androidx.compose.foundation.lazy.LazyListScope

class FilterRowContent(
    val viewModel: EquipmentViewModel,
    val uiState: androidx.compose.runtime.State<EquipmentState>,
    val mode: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyRow: LazyListScope) {
        when (mode) {
            0 -> {
                val allItem = SwitchItemContent(viewModel, uiState, 0)
                z.LazyItems.y0(LazyRow, null, c1.q_2(allItem, true, 1505947205), 3)
                val types = EquipmentLabels.typeList
                val itemContentType = PlaceholderLambda.LOADING
                // The count is the list size read on each invoke. The same list goes to both the
                // content-type provider and the item content, so an index refers to the same label
                // in both.
                val count = types.size
                val contentType = ListItemLambda(types, 19, itemContentType)
                val itemContent = FilterOptionItem(types, viewModel, uiState, 0)
                // Both branches pass the same key, -632812321, to c1.q_2 for the per-label
                // content, while the leading entries each use their own key.
                LazyRow.z0(count, null, contentType, c1.q_2(itemContent, true, -632812321))
            }
            else -> {
                val allItem = SwitchItemContent(viewModel, uiState, 1)
                z.LazyItems.y0(LazyRow, null, c1.q_2(allItem, true, 151203836), 3)
                val statuses = EquipmentLabels.statusList
                val itemContentType = PlaceholderLambda.ERROR
                val count = statuses.size
                val contentType = ListItemLambda(statuses, 20, itemContentType)
                val itemContent = FilterOptionItem(statuses, viewModel, uiState, 1)
                LazyRow.z0(count, null, contentType, c1.q_2(itemContent, true, -632812321))
            }
        }
    }
}
