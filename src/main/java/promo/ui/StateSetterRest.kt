package promo.ui

import androidx.compose.runtime.MutableState
import app.catalog.OutletFormScreens
import app.common.model.DropdownItem

/**
 * The kinds of [StateSetter] that nothing in the build constructs (7 and 10: only
 * `AddItemSheetContent`, which stays out, builds them), moved here
 * unchanged: they look the picked item up in `OutletFormScreens`' pricing types and
 * statuses, which stand nowhere in the tree (see README, "Files left out").
 */
class StateSetterRest(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            7 -> {
                val item = value as DropdownItem
                val option = OutletFormScreens.pricingTypes.firstOrNull { it.apiValue == item.itemId }
                if (option != null) state.value = option
            }
            10 -> {
                val item = value as DropdownItem
                val status = OutletFormScreens.statuses.firstOrNull { it.apiValue == item.itemId }
                if (status != null) state.value = status
            }
        }
    }
}
