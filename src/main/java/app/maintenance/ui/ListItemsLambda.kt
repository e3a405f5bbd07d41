/*
 * Draws one filter chip for the lazy-list item at a given index in a shared list. Variant 0 reads
 * each item as an ApplianceType and drives the type filter. Any other variant reads each item as a
 * DeviceStatus and drives the status filter. A chip's selected state comes from uiState, and a
 * click calls the matching setter on the EquipmentViewModel. The highlight therefore follows the
 * view model's state and not any local state.
 */
package app.maintenance.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.compose.theme.AppColors as AccentPalette
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import app.laundry.ApplianceType
import app.laundry.DeviceStatus

/**
 * items must hold only the kind that variant expects, or the cast in invoke throws
 * ClassCastException.
 */
class ListItemsLambda(
    private val items: List<Any>,
    private val selector: EquipmentViewModel,
    private val uiState: State<EquipmentState>,
    private val variant: Int
) {
    // Filter chip for the item at index: equipment types for variant 0, statuses otherwise
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val type = items[index] as ApplianceType
                // A chip is selected only when its type equals the filter currently held in
                // uiState.
                val isSelected = uiState.value.selectedTypeFilter == type
                // The click lambda is remembered per selector and type, so recomposition reuses
                // the same lambda.
                FilterChip(
                    selected = isSelected,
                    onClick = remember(selector, type) { { selector.setTypeFilter(type) } },
                    label = { Text(EquipmentLabels.typeLabel(type)) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AccentPalette.color01,
                        selectedLabelColor = Color.White
                    )
                )
            }
            else -> {
                val status = items[index] as DeviceStatus
                val isSelected = uiState.value.selectedStatusFilter == status
                // A selected status chip uses its status color at 15% alpha as the background and
                // the full color for the label.
                FilterChip(
                    selected = isSelected,
                    onClick = remember(selector, status) { { selector.setStatusFilter(status) } },
                    label = { Text(EquipmentLabels.statusLabel(status)) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = EquipmentLabels.statusColor(status).copy(alpha = 0.15f),
                        selectedLabelColor = EquipmentLabels.statusColor(status)
                    )
                )
            }
        }
    }
}
