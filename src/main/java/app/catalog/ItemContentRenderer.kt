/*
 * Renders one lazy-list item by index and picks a template card, a selectable row or a filter chip
 * by variant. Each click handler is remembered per item, so it is rebuilt only when that item
 * changes. Rows and chips read selectedState to show the selection and pass it to the handlers
 * that update it.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.model.ProviderServiceTemplate as CreateStockTransferRequest
import app.ui.filters.SelectionSetter
import app.ui.screens.IntentDispatcher
import app.ui.screens3.UiComposables
import app.ui.screens2.SelectableItem
import app.ui.screens2.filterChip

class ItemContentRenderer(private val items: List<*>, private val selectedState: MutableState<String?>, private val variant: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val template = items[index] as CreateStockTransferRequest
                val onClick = remember(template) { IntentDispatcher(17, template, selectedState) }
                UiComposables.ServiceTemplateCard(template, onClick)
            }
            1 -> {
                // Variant 1 expects each item to be a Pair: the first value is the key compared
                // with selectedState, and the second is the title shown.
                val (key, title) = items[index] as Pair<String, String>
                val isSelected = selectedState.value == key
                val onClick = remember(key) { SelectionSetter(key, selectedState, 0) }
                SelectableItem(title, isSelected, onClick)
            }
            else -> {
                val filter = items[index] as String
                val isSelected = selectedState.value == filter
                val onClick = remember(filter) { SelectionSetter(filter, selectedState, 1) }
                filterChip(filter, isSelected, onClick)
            }
        }
    }
}
