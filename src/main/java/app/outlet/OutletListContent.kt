/*
 * Fills a lazy list in a fixed order. First comes a row built from the search query with the
 * filter and sort state. Then comes the calendar header, then slots from FourthComposableSlots.
 * After those comes one entry per element of items, then a closing slot. The item rows share
 * stateHolder, dialogState and sheetState.
 */
package app.outlet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.order.OutletDetailState
import app.ui.screens.ContentLambda4
import app.ui.screens.IndexedItemInvoker
import app.ui.screens.LazyItemsContent
import z.z0

internal class OutletListContent(
    val minIndex: Int,
    val maxIndex: Int,
    val searchQuery: String,
    val items: List<Any?>,
    val labels: Map<String, Any?>,
    val filterState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val stateHolder: MutableState<OutletDetailState>,
    val dialogState: MutableState<Any?>,
    val sheetState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The two rows are composable classes: each runs its invoke inside the item's content.
        scope.item(null, null) { ContentLambda4(searchQuery, filterState, sortState, 10).invoke(this) }
        scope.item(null, null) { OutletListHeader(minIndex, maxIndex, labels).invoke(this) }
        z.LazyItems.y0(scope, null, FourthComposableSlots.fourthSlot, 1)
        // The fifth slot is added only when items is empty and the calendar is not loading, so an
        // empty list shows no extra slot while loading is in progress.
        if (items.isEmpty() && !stateHolder.value.isLoadingCalendar) {
            z.LazyItems.y0(scope, null, FourthComposableSlots.fifthSlot, 1)
        }
        val count = items.size
        // The key lambda returns null for every element and is handed with the items to
        // IndexedItemInvoker.
        val itemKey = NullResultLambda.ZERO
        val itemFactory = IndexedItemInvoker(items, 5, itemKey)
        val itemBuilder = LazyItemsContent(items, stateHolder, dialogState, sheetState, 1)
        // The item count comes from items.size and matches the list that both itemFactory and
        // itemBuilder read.
        scope.z0(count, null, itemFactory, itemBuilder)
        z.LazyItems.y0(scope, null, FourthComposableSlots.sixthSlot, 1)
    }
}
