package app.catalog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.transfer.CreateStockTransferRequest
import app.ui.screens.IntentDispatcher
import app.ui.screens3.UiComposables

/**
 * Variant 0 of [ItemContentRenderer] (a service template card), built only by
 * [SectionListBuilderRest], moved here unchanged: it draws `UiComposables.ServiceTemplateCard` over
 * an `app.transfer.CreateStockTransferRequest`, which stand nowhere (see README, "Files left out").
 */
class ItemContentRendererRest(private val items: List<*>, private val selectedState: MutableState<String?>, private val variant: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val template = items[index] as CreateStockTransferRequest
                // Keyed on the item, so the handler is rebuilt only when the item at this index
                // changes.
                val onClick = remember(template) { IntentDispatcher(17, template, selectedState) }
                UiComposables.ServiceTemplateCard(template, onClick)
            }
        }
    }
}
