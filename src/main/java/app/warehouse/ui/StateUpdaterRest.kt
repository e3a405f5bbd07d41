package app.warehouse.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.customer.LoyaltyOverviewState
import app.customer.ui.CustomerCardUi
import app.category.ui.NullResultLambda
import app.report.LazyItemContent
import app.ui.screens.ScreenContent
import app.ui5.CategoryItemProvider

/** Kind 13 of [StateUpdater], which nothing constructs (its list header, empty message and footer stand nowhere). */
class StateUpdaterRest(
    private val state: MutableState<Any?>,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            13 -> {
                // Items are added in order: header, then the entries or the empty message, then
                // footer.
                val scope = p1 as LazyListScope
                scope.item(content = ScreenContent(state, 18))
                scope.item(content = CustomerCardUi.listHeader)
                if ((state.value as LoyaltyOverviewState).items.isEmpty()) {
                    scope.item(content = CustomerCardUi.emptyMessage)
                } else {
                    val entries = (state.value as LoyaltyOverviewState).items
                    scope.items(
                        count = entries.size,
                        key = null,
                        contentType = CategoryItemProvider(entries, 15, NullResultLambda.instance),
                        itemContent = LazyItemContent(entries, 5),
                    )
                }
                scope.item(content = ScreenContent(state, 19))
                scope.item(content = CustomerCardUi.listFooter)
            }
        }
        return Unit
    }
}
