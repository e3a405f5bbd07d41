package app.maintenance.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel

/**
 * One chip of the equipment filter rows (FilterRowContent): mode 0 an equipment type, any other
 * mode a status; the first commit's chip ([ListItemsLambda]) drawn in the row's lowered slot.
 */
class FilterOptionItem(
    val options: List<*>,
    val viewModel: EquipmentViewModel,
    val uiState: State<EquipmentState>,
    val mode: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val chip = ListItemsLambda(options as List<Any>, viewModel, uiState, mode)
        val body: @Composable () -> Unit = { chip(item, index) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
