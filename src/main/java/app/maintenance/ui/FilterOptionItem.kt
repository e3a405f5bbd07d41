package app.maintenance.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.compose.theme.AccentPalette
import app.equipment.DefaultIntent
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import app.equipment.LoadIntent
import app.laundry.ApplianceType
import app.laundry.DeviceStatus

/**
 * One chip of the equipment filter rows (FilterRowContent): mode 0 an equipment type, any other
 * mode a status. A chip is checked while its option is the list's filter; a click filters by it.
 */
class FilterOptionItem(
    val options: List<*>,
    val viewModel: EquipmentViewModel,
    val uiState: State<EquipmentState>,
    val mode: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = options[index]
        val body: @Composable () -> Unit = {
            val accent = Color(AccentPalette.color01.toULong())
            if (mode == 0) {
                val type = option as ApplianceType
                FilterChip(
                    selected = uiState.value.selectedTypeFilter == type,
                    onClick = { viewModel.handleIntent(LoadIntent(type)) },
                    label = { Text(EquipmentLabels.typeLabel(type)) },
                    colors = FilterChipDefaults.filterChipColors(selectedContainerColor = accent, selectedLabelColor = Color.White),
                )
            } else {
                val status = option as DeviceStatus
                FilterChip(
                    selected = uiState.value.selectedStatusFilter == status,
                    onClick = { viewModel.handleIntent(DefaultIntent(status)) },
                    label = { Text(EquipmentLabels.statusLabel(status)) },
                    colors = FilterChipDefaults.filterChipColors(selectedContainerColor = accent.copy(alpha = 0.15f), selectedLabelColor = accent),
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
