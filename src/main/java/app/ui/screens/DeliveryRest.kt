package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.api.CalendarEventDto
import app.api.CreateCalendarEventRequest
import app.catalog.ProductContentTypes
import app.common.model.DropdownItem
import app.common.model.ServiceSelectionData
import app.common.util.ServiceGrouping
import app.config.ConflictEntry
import app.dashboard.DashboardContentTypes
import app.dashboard.ReportSectionContent
import app.dashboard.SettlementRowContent
import app.filters.FilterHeaderContent
import app.home.ReportDividers
import app.model.Product
import app.model.Stock
import app.order.OutletAction
import app.order.OutletViewModel
import app.order.ReportsState
import app.order.ServiceSelectionState
import app.products.ProductListState
import app.products.ProductListViewModel
import app.finance.state.ReconciliationViewModel
import app.servicerows.ServiceContentTypes
import app.services.ServiceKeys
import app.auth4.SessionManager
import billing.ui.SettlementViewModel
import app.staff.ItemKeys
import app.sync.ConflictResolutionState
import app.laundry.UnitOfMeasure
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The branches of [Delivery] that nothing in the tree constructs, moved here unchanged: they use
 * list contents, view models and states that are not in the tree (see README, "Files left out").
 * One function object serves many call sites. `id` picks the branch that runs, and each branch
 * reads the four captured slots as its own types. A value of the wrong type in a slot throws
 * ClassCastException when that branch runs. Branches 0, 4-6, 9, 13-15 and the last one stand in
 * [Delivery];
 * any other `id` does nothing.
 */
class DeliveryRest(
    @JvmField val id: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?
) : (Any?) -> Any? {

    /**
     * The argument order differs from the stored order: `captured0` and `captured1` fill slots 0
     * and 1, `firstCallback` lands in slot 2 and `secondCallback` in slot 3.
     */
    constructor(
        captured0: Any?,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        captured1: Any?,
        id: Int
    ) : this(id, captured0, captured1, firstCallback, secondCallback)

    /**
     * This always builds branch 2. `productsState` is stored in slot 1 and `onProductClick` in
     * slot 2, which is where branch 2 reads them.
     */
    constructor(
        products: ArrayList<*>,
        onProductClick: Function1<*, *>,
        productsState: State<*>,
        viewModel: ProductListViewModel
    ) : this(2, products, productsState, onProductClick, viewModel)

    /**
     * The type of `p1` depends on `id`: a `LazyListScope` for list builders, a state object for
     * the `copy` branches, or a picked value for callbacks. All branches here return Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            2 -> {
                val products = captured0 as ArrayList<*>
                val onProductClick = captured2 as Function1<*, *>
                val productsState = captured1 as State<*>
                val viewModel = captured3 as ProductListViewModel
                val list = p1 as LazyListScope
                val key = ItemKeys(14)
                list.items(
                    products.size,
                    KeyAt(14, key, products),
                    ContentTypeOf(2, products, ProductContentTypes.product),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ProductItemContent(2, products, onProductClick)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                // The load-more row is added only when another page exists and none is loading, so
                // a second request cannot start while one is in flight.
                val state = productsState.value as ProductListState
                if (state.hasMore && !state.isLoading) {
                    // The key includes the page number, so page 3 gives "load_more_3". Each new
                    // page gets a new item rather than reusing the previous page's one.
                    val loadMoreKey = "load_more_${(productsState.value as ProductListState).page}"
                    list.item(
                        key = loadMoreKey,
                        content = composableLambdaInstance(
                            1665508553,
                            true,
                            LoadMoreContent(16, viewModel, productsState)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
            }
        }
        // Branches that only add list items or fire callbacks return Unit.
        return Unit
    }
}
