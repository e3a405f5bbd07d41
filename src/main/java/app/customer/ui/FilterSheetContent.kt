package app.customer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.OptionPicker
import app.customer.CustomerCrmState
import app.customer.CustomerCrmViewModel
import app.ui.screens.StartupTask
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import runtime.ComposeState
import runtime.StateHolder as MutableState
import kotlinx.coroutines.CoroutineScope
import app.auth2.SemanticsLambda

// kind 0 shows the tier picker, any other kind the segment picker
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class FilterSheetContent(
    private val navigator: CustomerCrmViewModel,
    private val scope: CoroutineScope,
    private val actions: SheetState,
    private val filterState: ComposeState<CustomerCrmState>,
    private val segmentState: MutableState<Any?>,
    private val kind: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(sheet: ColumnScope) {
        when (kind) {
            0 -> {
                // Picking a tier goes through handler kind 1, which sends FilterByTier with the
                // option's id. The handler is rebuilt only when navigator changes, and onApply
                // only when scope or actions change.
                val tierOptions = CustomerCardUi.tierLabels
                // A selected tier that matches no option shows the first option. An empty
                // tierLabels list makes indexing 0 throw.
                val currentTier = tierOptions.firstOrNull { it.first == filterState.value.selectedTierFilter } ?: CustomerCardUi.tierLabels[0]
                OptionPicker(
                    title = "Tingkat Pelanggan",
                    description = "Filter berdasarkan tingkat loyalitas",
                    options = tierOptions,
                    selected = currentTier,
                    onSelected = remember(navigator) { FilterNavigationHandler(navigator, 1) },
                    getLabel = remember { SemanticsLambda(27) },
                    applyLabel = "Terapkan",
                    onApply = remember(scope, actions) { StartupTask(scope, actions, segmentState, 2) },
                )
            }
            else -> {
                // Picking a segment goes through handler kind 2, which sends FilterBySegment.
                // onApply uses StartupTask kind 3 here and kind 2 for tiers.
                val segmentOptions = CustomerCardUi.segmentLabels
                // As with tiers, an unmatched segment filter shows the first option, and an empty
                // segmentLabels list throws.
                val currentSegment = segmentOptions.firstOrNull { it.first == filterState.value.selectedSegmentFilter } ?: CustomerCardUi.segmentLabels[0]
                OptionPicker(
                    title = "Segmen Pelanggan",
                    description = "Filter berdasarkan segmen aktivitas",
                    options = segmentOptions,
                    selected = currentSegment,
                    onSelected = remember(navigator) { FilterNavigationHandler(navigator, 2) },
                    getLabel = remember { SemanticsLambda(28) },
                    applyLabel = "Terapkan",
                    onApply = remember(scope, actions) { StartupTask(scope, actions, segmentState, 3) },
                )
            }
        }
    }
}
