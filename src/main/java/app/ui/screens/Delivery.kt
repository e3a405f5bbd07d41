/*
 * Builds lazy-list contents, state copies and UI callbacks for several screens through one
 * function class that switches on an integer id. A caller creates a Delivery with an id and up to
 * four captured values, through the primary constructor or one of the two secondary ones, and
 * passes it wherever a one-argument function is expected. Each call casts the captured slots and
 * its argument to the types its branch needs. List branches add items to a LazyListScope in screen
 * order, three branches return an altered copy of the state they receive, and the rest write
 * MutableState values, send intents to a view model or launch a coroutine.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.api.CalendarEventDto
import app.api.CreateCalendarEventRequest
import app.common.model.DropdownItem
import app.config.ConflictEntry
import app.home.ActionRowContent
import app.home.OrderContentTypes
import app.home.OrderListSingletons
import app.lists.ItemContentType
import app.messages.ErrorMessageContent
import app.order.ItemProcessingState
import app.staff.StaffListState
import app.staff.StaffListViewModel
import app.staffui.CallbackItemContent
import app.staffui.StaffContentTypes
import app.staffui.StaffScreenDefaults
import app.staffui.StaffScreenSingletons
import app.customers.CustomerStatsState
import app.onboarding2.OutletFormState
import app.onboarding2.text
import app.order.CategoryFilterViewModel
import app.order.ClearSelection
import app.order.OutletDetailState
import app.outlet.OutletDetail
import app.result.LoadResult
import app.result.Success
import app.session.SessionState
import app.ui.compose2.Selection
import app.util.ListFilters
import kotlin.jvm.internal.Ref
import app.sync.ConflictResolutionState
import app.auth4.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.Product
import app.model.Stock
import app.order.UpdateCalendarEvent
import app.order.OutletViewModel
import app.finance.state.ReconciliationViewModel
import app.finance.state.SelectAccount
import app.laundry.UnitOfMeasure
import java.io.File
import app.dashboard.ReportSectionContent
import app.filters.FilterHeaderContent
import app.home.ReportDividers
import app.order.ReportsState
import app.common.model.ServiceSelectionData
import app.common.util.ServiceGrouping
import app.dashboard.DashboardContentTypes
import app.dashboard.SettlementRowContent
import app.order.ServiceSelectionState
import app.servicerows.ServiceContentTypes
import app.services.ServiceKeys
import app.staff.ItemKeys
import app.catalog.ProductContentTypes
import app.products.ProductListState
import app.products.ProductListViewModel
import billing.ui.SettlementViewModel

/**
 * One function object serves many call sites. `id` picks the branch that runs, and each branch
 * reads the four captured slots as its own types. A value of the wrong type in a slot throws
 * ClassCastException when that branch runs. Any `id` not handled here falls through to the last
 * branch.
 */
class Delivery(
    @JvmField val id: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?
) : (Any?) -> Any? {

    /**
     * Keeps captured0 and captured1 in slots 0 and 1 and puts the two callbacks in slots 2 and 3,
     * which is where branches 9 and 13 read their callbacks. The id comes last here but first in
     * the primary constructor.
     */
    constructor(
        captured0: Any?,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        captured1: Any?,
        id: Int
    ) : this(id, captured0, captured1, firstCallback, secondCallback)

    /**
     * Fixes the id at 2. The parameter order differs from the slot order: productsState goes to
     * slot 1 and onProductClick to slot 2, which matches the slots branch 2 reads.
     */
    constructor(
        products: ArrayList<*>,
        onProductClick: Function1<*, *>,
        productsState: State<*>,
        viewModel: ProductListViewModel
    ) : this(2, products, productsState, onProductClick, viewModel)

    /**
     * The type of `p1` depends on `id`: a `LazyListScope` for list builders, a state object for
     * the `copy` branches, or a picked value for callbacks. Only the `copy` branches
     * return something other than Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            // Adds one lazy item per entry of state.items. The list is read once, so the count,
            // the key lookup, the content-type lookup and the row content all index the same list.
            0 -> {
                val state = captured0 as ItemProcessingState
                val onAcceptServicesChange = captured1 as Function2<*, *, *>
                val onItemStockTypeModeChange = captured2 as Function1<*, *>
                val onRemove = captured3 as Function1<*, *>
                val newItems = p1 as LazyListScope
                val items = state.items
                val key = KeySelectors(7)
                val contentType = ContentTypeDefaults.itemProcessing
                // The arguments are positional: count, key-by-index, content-type-by-index, then
                // the indexed composable row cast to the type the scope expects.
                newItems.items(
                    items.size,
                    KeyAt(1, key, items),
                    ContentTypeAt(items, 2, contentType),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ItemProcessingContent(items, state, onAcceptServicesChange, onItemStockTypeModeChange, onRemove, 0)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            // Sends the edited event as an update, then closes the dialog.
            1 -> {
                val viewModel = captured0 as OutletViewModel
                val orderId = captured1 as String
                val event = captured2 as CalendarEventDto
                val showEventDialog = captured3 as MutableState<Any?>
                // The captured string is passed as outletId and the event id comes from the
                // captured event. Only the request comes from the call argument.
                viewModel.handleIntent(
                    UpdateCalendarEvent(
                        outletId = orderId,
                        eventId = event.id,
                        request = p1 as CreateCalendarEventRequest
                    )
                )
                // Clearing the dialog state happens after the intent is sent, so the dialog closes
                // whether or not the update later succeeds.
                showEventDialog.value = null
            }
            // Adds one row per product and, only while more pages exist and no load is running,
            // one trailing load-more item.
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
                // Both flags must agree. While a page is loading, the trailing item is left out,
                // so it cannot start a second load of the same page.
                val state = productsState.value as ProductListState
                if (state.hasMore && !state.isLoading) {
                    // The key carries the page number, so each page's trailing item is a new item.
                    // For example, page 3 gives "load_more_3".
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
            // Produces the next conflict-resolution state for a confirmation. copy replaces only
            // the five named fields, and everything else in the incoming state carries over.
            3 -> {
                val item = captured0 as ConflictEntry
                val resolutions = captured1 as Map<String, String>
                val itemVoids = captured2 as Map<String, Boolean>
                val resolvedSlugs = captured3 as Set<String>
                // The pending maps and the slug set are stored as captured. An empty map or set is
                // stored as it is.
                val state = p1 as ConflictResolutionState
                return state.copy(
                    confirmedItem = item,
                    showConfirmedDialog = true,
                    pendingResolutions = resolutions,
                    pendingItemVoids = itemVoids,
                    pendingResolvedSlugs = resolvedSlugs
                )
            }
            4 -> {
                val totalsByType = captured0 as List<*>
                val showSales = captured1 as MutableState<Any?>
                val allData = captured2 as SettlementViewModel
                val salesItems = captured3 as List<*>
                val list = p1 as LazyListScope
                // The call order is the screen order: header, then one row per `totalsByType`
                // entry, then footer. An empty list still shows the header and footer.
                // The composable lambdas run with the item's composer: the runtime's lambda takes
                // every arity, which a cast to one composable function type refuses.
                val header = composableLambdaInstance(-31098219, true, HeaderContent(showSales, allData, salesItems, 15))
                // The header has no key, so it is identified by position, and it stays first
                // because it is added before the rows.
                list.item { header(this, currentComposer, 0) }
                val key = ItemKeys(26)
                val contentType = DashboardContentTypes.settlementRow
                // One row lambda is created per build and shared by every row. The row index is
                // passed to it as `it`.
                val row = composableLambdaInstance(-632812321, true, SettlementRowContent(totalsByType, 0))
                list.items(
                    totalsByType.size,
                    KeyAt(21, key, totalsByType),
                    ContentTypeAt(totalsByType, 15, contentType),
                ) { row(this, it, currentComposer, 0) }
                // The footer only takes the showSales state, so it does not depend on the row
                // data.
                val footer = composableLambdaInstance(-926982964, true, FooterContent(showSales, 9))
                list.item { footer(this, currentComposer, 0) }
            }
            // Builds the selected-services list: a keyed header first, then either one hint item
            // or one titled section per category.
            5 -> {
                val selectionState = captured0 as ServiceSelectionState
                val selectionData = captured1 as ServiceSelectionData
                val onServiceToggle = captured2 as Function1<*, *>
                val onSelectCategory = captured3 as Function0<*>
                val listScope = p1 as LazyListScope
                // The fixed key keeps the header's identity stable across rebuilds. Each
                // composable lambda passes through itemContent or indexedItemContent before the
                // scope receives it.
                listScope.item(
                    key = "services_header",
                    content = composableLambdaInstance(
                        1317905859,
                        true,
                        HeaderContent(selectionData, selectionState, onSelectCategory, 17)
                    ).let(::itemContent)
                )
                // With no selected services, only the header and the hint appear.
                if (selectionState.selectedServices().isEmpty()) {
                    listScope.item(
                        key = "select_category_hint",
                        content = composableLambdaInstance(
                            -226018338,
                            true,
                            CategoryHintContent(12, onSelectCategory)
                        ).let(::itemContent)
                    )
                } else {
                    // Section keys follow group position. For example, two categories give
                    // "section_0", that group's services, then "section_1" and its services. If
                    // the group order changes, a key moves to another category's title.
                    ServiceGrouping.groupByCategory(selectionState.selectedServices()).forEachIndexed { index, (category, services) ->
                        listScope.item(
                            key = "section_$index",
                            content = composableLambdaInstance(
                                21519679,
                                true,
                                SectionTitleContent(category, 7)
                            ).let(::itemContent)
                        )
                        val key = ServiceKeys(25)
                        val contentType = ServiceContentTypes.service
                        // Each group's services are added right after its title, so every title
                        // sits directly above its own services.
                        listScope.items(
                            services.size,
                            KeyAt(23, key, services),
                            ContentTypeAt(services, 16, contentType),
                            composableLambdaInstance(
                                -632812321,
                                true,
                                ServiceItemContent(services, selectionData, onServiceToggle, 6)
                            ).let(::indexedItemContent)
                        )
                    }
                }
            }
            // Applies a quick-filter choice. p1 is the list of picked Selection values.
            6 -> {
                val uoms = captured0 as List<*>
                val allInventoryTypes = captured1 as CategoryFilterViewModel
                val onToggleCategory = captured2 as MutableState<Any?>
                val selectedCategories = captured3 as MutableState<Any?>
                // Mapping to a set of types drops duplicates, so two picks of the same type filter
                // once. An empty pick gives an empty set.
                val selectedQuickIds = (p1 as List<Selection>).map { it.type }.toSet()
                // The filtered result is written into the state held in the slot named
                // onToggleCategory.
                onToggleCategory.value = ListFilters.filter(uoms, selectedQuickIds)
                // After filtering, the category selection in the view model is cleared and
                // selectedCategories is set to false, so the quick filter replaces any category
                // filter.
                allInventoryTypes.handleAction(ClearSelection())
                selectedCategories.value = false
            }
            // Starts outlet selection on the captured scope and returns at once, without waiting
            // for SelectOutletTask to finish.
            7 -> {
                val uiScope = captured0 as CoroutineScope
                val viewModel = captured1 as SessionManager
                val orderId = captured2 as q0.c9_2
                val showEventDialog = captured3 as MutableState<Any?>
                val outletId = p1 as String
                // The task receives the session manager, the picked outlet id, the captured slot-2
                // value and the dialog state. Its last argument is null.
                uiScope.launch(block = SelectOutletTask(viewModel, outletId, orderId, showEventDialog, null))
            }
            // Builds the staff list in this order: rows, a loading indicator, an optional
            // load-more item, an error item and a bottom spacer.
            9 -> {
                val staffState = captured0 as State<*>
                val onEditTemplate = captured2 as Function1<*, *>
                val onDeleteTemplate = captured3 as Function1<*, *>
                val staffViewModel = captured1 as StaffListViewModel
                val scope = p1 as LazyListScope
                StaffScreenDefaults.items
                // The staff list is read once here, so the row count, the content types and the
                // row content all use one snapshot.
                val list = (staffState.value as StaffListState).staff
                val contentType = StaffContentTypes.staff
                // A null key means items are keyed by position, so removing a staff entry shifts
                // the identity of every later row.
                // The composable lambdas run with the item's composer, as in branch 4.
                val row = composableLambdaInstance(-632812321, true, CallbackItemContent(list, 0, onEditTemplate, onDeleteTemplate))
                scope.items(list.size, null, ContentTypeAt(list, 22, contentType)) { row(this, it, currentComposer, 0) }
                // The indicator appears only while loading, and load-more appears only when not
                // loading. The two are never added in the same build.
                if ((staffState.value as StaffListState).isLoading) {
                    scope.item(content = StaffScreenSingletons.loadingIndicator)
                }
                val state = staffState.value as StaffListState
                // Load-more also needs hasNext, so the last page gets no load-more item.
                if (state.hasNext && !state.isLoading && !(staffState.value as StaffListState).isLoading) {
                    val loadMore = composableLambdaInstance(-705111358, true, LoadMoreContent(22, staffViewModel, staffState))
                    scope.item { loadMore(this, currentComposer, 0) }
                }
                // The error item is added on every build, and its content decides what to show
                // from the staff state.
                val error = composableLambdaInstance(-1657314732, true, ErrorMessageContent(staffState, 7))
                scope.item { error(this, currentComposer, 0) }
                // The spacer is added last, after every other item.
                scope.item(content = StaffScreenSingletons.bottomSpacer)
            }
            // Handles a dropdown pick. p1 is the chosen index.
            10 -> {
                val items = captured0 as ArrayList<Pair<String, String?>>
                val selectedOption = captured1 as MutableState<Int?>
                val expanded = captured2 as MutableState<Boolean>
                val viewModel = captured3 as ReconciliationViewModel
                // The index is stored and the menu closed before the lookup, so both happen even
                // when no account is sent.
                selectedOption.value = p1 as Int
                expanded.value = false

                // getOrNull returns null for an index outside the list, for example 5 in a
                // three-entry list. In that case, or when the pair's second value is null, no
                // SelectAccount intent is sent.
                val pair = items.getOrNull(p1)
                pair?.second?.let {
                    viewModel.handleIntent(SelectAccount(it))
                }
            }
            // Turns a dropdown pick into a product, an optional stock record, a unit and two
            // prefilled strings.
            11 -> {
                val products = captured0 as List<Product>
                val defaultUom = captured1 as UnitOfMeasure
                val stockTypes2 = captured2 as List<Stock>
                val onItemSelected = captured3 as (Product?, Stock?, UnitOfMeasure, String, String) -> Any?
                val dropdownItem = p1 as DropdownItem
                // When no product has the picked id, product is null and the default unit is used.
                val product = products.find { it.id == dropdownItem.itemId }
                val uom = product?.purchaseUom ?: defaultUom
                val productStock = stockTypes2.filter { it.productId == dropdownItem.itemId }
                // A stock record is passed only when exactly one matches. With zero or two or more
                // matches, for example two bins holding the same product, stock is null and both
                // strings are empty.
                if (productStock.size == 1) {
                    val stock = productStock.first()
                    // The quantity is passed in full (12.7 as "12.7", 12.0 as "12"), and a missing bin
                    // location becomes "".
                    onItemSelected(product, stock, uom, stock.quantityOnHand.toBigDecimal().stripTrailingZeros().toPlainString(), stock.binLocation ?: "")
                } else {
                    onItemSelected(product, null, uom, "", "")
                }
            }
            // Handles the camera result. p1 reports whether the capture succeeded.
            12 -> {
                val tempPhotoUri = captured0 as MutableState<Uri?>
                val context = captured1 as Context
                val onImageCaptured = captured2 as (ByteArray) -> Any?
                val tempImageFile = captured3 as MutableState<File?>
                if (p1 as Boolean) {
                    val tempFile = tempPhotoUri.value
                    if (tempFile != null) {
                        // The image is read only on success with a photo Uri set. If
                        // openInputStream returns null, no callback is made.
                        val resultBytes = context.contentResolver.openInputStream(tempFile)?.use { stream ->
                            stream.readBytes()
                        }
                        if (resultBytes != null) {
                            onImageCaptured(resultBytes)
                        }
                    }
                }
                // The cleanup runs whether the capture succeeded or not. It deletes the temp file
                // and clears both states, so the next capture starts from empty values.
                tempImageFile.value?.delete()
                tempPhotoUri.value = null
                tempImageFile.value = null
            }
            // Builds the order list: a fixed header, an action row that takes the retry callback,
            // a divider, then one row per order.
            13 -> {
                val orders = captured0 as List<*>
                val retryCreateOrder = captured2 as Function1<*, *>
                val onDeleteOrder = captured3 as Function1<*, *>
                val onOrderClick = captured1 as Function1<*, *>
                val listScope = p1 as LazyListScope
                listScope.item(content = OrderListSingletons.header)
                listScope.item(
                    content = composableLambdaInstance(
                        1988438142,
                        true,
                        ActionRowContent(2, retryCreateOrder)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                listScope.item(content = OrderListSingletons.divider)
                val contentType = OrderContentTypes.order
                // A null key means orders are keyed by position, so deleting an order shifts the
                // identity of every later row.
                listScope.items(
                    orders.size,
                    null,
                    ItemContentType(orders, 16, contentType),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        CallbackItemContent(orders, 2, onDeleteOrder, onOrderClick)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            // Builds the reports screen: two filter headers, then four sections. Each section
            // starts with a divider and an always-shown part, followed by parts that appear only
            // when their data is present.
            14 -> {
                val stockTypes = captured0 as ReportsState
                val showDateRangePicker = captured1 as State<*>
                val dateRangeFilter = captured2 as MutableState<Any?>
                val activeFilter = captured3 as MutableState<Any?>
                val listScope = p1 as LazyListScope
                // The first header works on the date-range picker state and the date-range filter.
                // The second works on the report state and the active filter.
                listScope.item(
                    content = composableLambdaInstance(
                        120130406,
                        true,
                        FilterHeaderContent(12, showDateRangePicker, dateRangeFilter)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                listScope.item(
                    content = composableLambdaInstance(
                        -1854065137,
                        true,
                        FilterHeaderContent(13, stockTypes, activeFilter)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                listScope.item(content = ReportDividers.firstSectionDivider)
                listScope.item(
                    content = composableLambdaInstance(
                        1963854788,
                        true,
                        ReportSectionContent(stockTypes, 14)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                // Today's sales part is added only when todaySalesAmount has entries.
                if (stockTypes.todaySalesAmount.isNotEmpty()) {
                    listScope.item(
                        content = composableLambdaInstance(
                            1758150432,
                            true,
                            ReportSectionContent(stockTypes, 15)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
                listScope.item(content = ReportDividers.secondSectionDivider)
                listScope.item(
                    content = composableLambdaInstance(
                        -2095612860,
                        true,
                        ReportSectionContent(stockTypes, 12)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                // The hourly chart part is added only when hourlySalesData has entries.
                if (stockTypes.hourlySalesData.isNotEmpty()) {
                    listScope.item(
                        content = composableLambdaInstance(
                            -2120808088,
                            true,
                            ReportSectionContent(stockTypes, 13)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
                listScope.item(content = ReportDividers.thirdSectionDivider)
                listScope.item(
                    content = composableLambdaInstance(
                        -1393221320,
                        true,
                        ReportSectionContent(stockTypes, 16)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                // The two counts are added together. For example, 0 and 3 give 3, so the part
                // appears, while 0 and 0 hide it.
                if (stockTypes.customerLastPurchaseDataLastWeek + stockTypes.customerLastPurchaseDataLastMonth > 0) {
                    listScope.item(
                        content = composableLambdaInstance(
                            -1440062828,
                            true,
                            ReportSectionContent(stockTypes, 17)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
                listScope.item(content = ReportDividers.fourthSectionDivider)
                listScope.item(
                    content = composableLambdaInstance(
                        -536741294,
                        true,
                        ReportSectionContent(stockTypes, 9)
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                // Each pair's second value must be a Number, or the cast throws. The part appears
                // if any age group has a count above zero, so groups that are all zero hide it.
                if (stockTypes.usersByAge.any { (it.second as Number).toInt() > 0 }) {
                    listScope.item(
                        content = composableLambdaInstance(
                            38018166,
                            true,
                            ReportSectionContent(stockTypes, 10)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
                // The top-items part comes after the fourth section's first part and depends only
                // on the list having entries.
                if (stockTypes.topPurchasedItems.isNotEmpty()) {
                    listScope.item(
                        content = composableLambdaInstance(
                            -1128231187,
                            true,
                            ReportSectionContent(stockTypes, 11)
                        ) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
            }
            // Returns the finished customer statistics as a copy of the incoming state, with
            // loading turned off.
            15 -> {
                val customerFormStates = captured0 as List<*>
                val customerListState = captured1 as Ref.IntRef
                val customersCountByType = captured2 as LinkedHashMap<*, *>
                val customersCountByMonth = captured3 as LinkedHashMap<*, *>
                val state = p1 as CustomerStatsState
                // totalCustomers is the size of the captured list, so an empty list gives 0.
                return state.copy(
                    isLoading = false,
                    totalCustomers = customerFormStates.size,
                    customersCountToday = customerListState.element,
                    customersCountByDate = customersCountByType,
                    salesAmount = customersCountByMonth,
                    topPurchasedItems = null
                )
            }
            else -> {
                // Fills the outlet detail state from the session, the service list, the form and a
                // loaded result.
                val formState = captured0 as SessionState
                val servicesForProduce = captured1 as List<*>
                val replaceItem = captured2 as OutletFormState
                val locale = captured3 as LoadResult
                val state = p1 as OutletDetailState
                val isManager = formState.isManager
                val outletName = replaceItem.name.text()
                // The cast needs a Success result. Any other LoadResult throws ClassCastException
                // here, before the state is copied.
                val detail = (locale as Success).data as OutletDetail
                // Only the listed fields change. Name, code and region are copied from the loaded
                // detail, and the outlet name comes from the form field's text.
                return state.copy(
                    isLoading = false,
                    isManager = isManager,
                    items = servicesForProduce,
                    outletName = outletName,
                    detailName = detail.name,
                    detailCode = detail.code,
                    detailRegion = detail.region
                )
            }
        }
        // The list and callback branches end here. Returning Unit keeps every branch within the
        // (Any?) -> Any? signature.
        return Unit
    }
}
