package app.ui.screens

import app.mvi.BaseViewModel
import catalog.CatalogCallbacks
import catalog.CatalogListSlots
import catalog.CatalogToggles
import catalog.QueryStateSetters
import catalog.ReceivedItemsContent
import cataloglist.CatalogListState
import cataloglist.CatalogListViewModel
import charts.ChartCards
import charts.ChartSlice
import components.CommonComponents
import details.DetailCallbacks
import dropdowns.DropdownOption
import entries.EntryCallbacks
import entries.EntryListSlots
import entrylist.EntryListState
import entrylist.EntryListViewModel
import forms.AddressFormCallbacks
import forms.AddressFormViewModel
import forms.FilterComponents
import forms.OpeningHours
import forms.OpeningHoursDay
import forms.StateSetters
import history.HistoryCallbacks
import inventory.InventoryCallbacks
import inventory.InventoryListSlots
import inventory.InventoryStateSetters
import inventorylist.InventoryListState
import inventorylist.InventoryListViewModel
import layouts.LazyLists
import layouts.OrderCallbacks
import layouts.OrderListSlots
import lists.ListContentBuilders
import app.model.City
import app.model.Country
import app.model.District
import model.EntryItem
import model.InventoryItem
import app.model.Province
import model.Receipt
import model.RecordItem
import app.laundry.ShipmentItem
import app.laundry.TransferItem
import model.Village
import notifications.NotificationSections
import overview.OverviewFilter
import panels.PanelCallbacks
import panels.PanelStateSetters
import panels.SwitchSetters
import app.ui.components.SettingsRows
import q0.bb_2
import q0.fb_2
import q0.jc_2
import q0.kc_2
import q0.xa_2
import receiptlist.ReceiptState
import app.receipt2.ReceiptViewModel
import receipts.ReceiptCallbacks
import receipts.ReceiptInfoContent
import receipts.ReceiptListSlots
import receipts.ReceiptSlots
import recordlist.RecordListState
import recordlist.RecordListViewModel
import records.RecordCallbacks
import records.RecordListSlots
import records.RefreshableListContents
import app.notification.settings.NotificationSettingsViewModel
import seller.OrderTabsState
import seller.OrderTabsViewModel
import shipmentlist.ShipmentListState
import shipmentlist.ShipmentListViewModel
import shipments.ShipmentCallbacks
import shipments.ShipmentListSlots
import shipments.ShipmentRowContents
import shipments.StateAssigners
import statuses.IncomingTransfer
import statuses.MatchedStatus
import statuses.OutgoingTransfer
import statuses.ReceiptDraft
import statuses.ReceiptSubmitted
import statuses.ShipmentDelivered
import statuses.ShipmentInTransit
import statuses.ShipmentPending
import stock.StockCallbacks
import stock.StockListSlots
import stocklist.StockListState
import stocklist.StockListViewModel
import summaries.SummaryCards
import app.sync3.SyncState
import tabbar.TabBars
import tabs.TabCallbacks
import app.compose.theme.AccentPalette as AppColors
import transferlist.TransferListState
import transferlist.TransferListViewModel
import transfers.StateWriters
import transfers.TransferCallbacks
import transfers.TransferListSlots
import viewmodels.FilteredListState
import viewmodels.FilteredListViewModel
import viewmodels.HistoryState
import viewmodels.HistoryViewModel
import viewmodels.ItemSearchState
import viewmodels.ItemSearchViewModel
import widgets.SearchScreens

/**
 * Kinds 1, 3, 4, 6, 11-13, 17-20 and the order tabs (the else branch) of [ScreenContent5], with the
 * constructors that build them, moved out unchanged: nothing in the tree constructs these kinds, and
 * they draw screens whose view models, states and slot holders stand nowhere (README).
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent5Rest(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Shared by the list screens (kinds 4, 6, 11, 12, 13, 17, 19, 20). The slots are first =
     * query, second = uiState, third = viewModel, fourth = listState and fifth = onItemClick, and
     * each list method casts them back in that order.
     */
    constructor(
        uiState: u0.b1_2,
        viewModel: BaseViewModel,
        query: u0.b1_2,
        listState: z.p_2,
        onItemClick: Function1<*, *>,
        kind: Int
    ) : this(query, uiState, viewModel, listState, onItemClick, kind)

    /**
     * Kind 18. The receipt goes to third and may be null; receiptDetailContent handles null with
     * its own message.
     */
    constructor(
        receipt: Receipt?,
        detailState: u0.b1_2,
        viewModel: ReceiptViewModel,
        quantities: Map<*, *>,
        confirmDialog: u0.b1_2
    ) : this(detailState, confirmDialog, receipt, viewModel, quantities, 18)

    /**
     * Kind 3. The query holder goes to first, and the other four keep their parameter order in
     * slots two to five.
     */
    constructor(
        viewModel: FilteredListViewModel,
        onCreate: Function0<*>,
        uiState: u0.b1_2,
        onItemClick: Function1<*, *>,
        query: u0.b1_2
    ) : this(query, viewModel, onCreate, uiState, onItemClick, 3)

    /**
     * Kind 4, the record list. It emits a column with a loading bar, a search field, filter chips,
     * a refreshable list and a matched/other summary.
     */
    private fun recordListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Bits 2 and 4 of changed carry the padding state. When neither is set, impl.g(padding)
        // decides between 4 and 2; when the caller already set one of them, changed is used
        // unchanged and impl.g is never called.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        // The body is skipped only when dirty masked by 0x13 (bits 1, 2 and 16) equals 18 and
        // impl.E() returns true. For example, changed = 16 with impl.g(padding) false gives dirty
        // = 18, and 18 and 0x13 = 18, so the skip can happen. With impl.g true, dirty = 20 and 20
        // and 0x13 = 16, so the content is emitted.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as RecordListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            // impl.O selects between impl.m(nodeFactory) and impl.m0(); both paths then reach the
            // same setters. This impl.d0() pairs with the impl.r(true) that ends the branch.
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            // The setCompoundHash step runs when impl.O is true or when impl.P() differs from
            // compoundKey, which was read from the property impl.P before impl.d0(). The property
            // and the function are separate members.
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            // The top bar shows only while a load runs over a list that already has items.
            // Example: isLoading true with 0 items gives false, and isLoading true with 3 items
            // gives true.
            val showLoadingBar = (uiState.value as RecordListState).isLoading && !(uiState.value as RecordListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                RecordListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            // Every impl.Z(...) here is closed by an impl.r(false) before the next one opens.
            // Removing or reordering a single call shifts every pairing after it.
            impl.Z(1018366803)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            // A callback is built only when the stored value is the empty marker. query is not
            // checked, so the first StateSetters instance is kept on later passes.
            if (queryCallback === empty) {
                queryCallback = StateSetters(query, 12)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, RecordListSlots.searchPlaceholder, RecordListSlots.searchIcon,
                c1.r_2.c(-1694299649, ClearQueryButtons(query, 2), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(1018415710)
            // Kotlin's Boolean `or` evaluates both sides, so impl.g(uiState) and impl.i(viewModel)
            // are called on every pass. Rewriting this as || would drop the second call whenever
            // the first returns true, which changes the sequence of calls on impl.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            // Chip content is rebuilt when either check returns true or the stored value is still
            // the empty marker. Otherwise the earlier LazyListContents is reused.
            if (chipsChanged || chips === empty) {
                chips = LazyListContents(6, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            // Refreshing is reported only while items is non-empty, the same rule as the loading
            // bar.
            val isRefreshing = (uiState.value as RecordListState).isRefreshing && !(uiState.value as RecordListState).items.isEmpty()
            impl.Z(1018457059)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = RecordCallbacks(viewModel, 0)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(-2015592352, RefreshableListContents(listState, uiState, onItemClick, 0), composer), composer, 1572864, 56)
            impl.Z(1018523628)
            // The summary is drawn only for a non-empty list. The impl.Z/impl.r(false) pair around
            // it is emitted either way, so the call sequence keeps the same shape with or without
            // items.
            if (!(uiState.value as RecordListState).items.isEmpty()) {
                val size = (uiState.value as RecordListState).items.size
                val matchedCount = (uiState.value as RecordListState).items.count { (it as RecordItem).status is MatchedStatus }
                // The two predicates are complements, so matchedCount + otherCount always equals
                // size. Example: 5 items with 2 MatchedStatus give 5, 2, 3.
                val otherCount = (uiState.value as RecordListState).items.count { (it as RecordItem).status !is MatchedStatus }
                SummaryCards.TypeSummary(size, matchedCount, otherCount, composer, 0)
            }
            impl.r(false)
            // Pairs with the impl.d0() at the top of this branch, so everything between them, the
            // summary included, sits inside that pair.
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 6, the entry list. It has the same layout and slot rules as the record list, and its
     * summary splits entries by isSettled.
     */
    private fun entryListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        // This uses the same skip rule as recordListContent: dirty masked by 0x13 must equal 18
        // and impl.E() must return true.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as EntryListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            // With no items the bar stays hidden even while isLoading is true.
            val showLoadingBar = (uiState.value as EntryListState).isLoading && !(uiState.value as EntryListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                EntryListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(-1393201009)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = StateSetters(query, 14)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, EntryListSlots.searchPlaceholder, EntryListSlots.searchIcon,
                c1.r_2.c(-260672063, ClearQueryButtons(query, 3), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(-1393151205)
            // Both checks always run because `or` evaluates both sides.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = LazyListContents(12, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as EntryListState).isRefreshing && !(uiState.value as EntryListState).items.isEmpty()
            impl.Z(-1393092857)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = EntryCallbacks(viewModel, 0)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(2082150690, RefreshableListContents(listState, uiState, onItemClick, 1), composer), composer, 1572864, 56)
            impl.Z(-1393024917)
            if (!(uiState.value as EntryListState).items.isEmpty()) {
                val size = (uiState.value as EntryListState).items.size
                val settledCount = (uiState.value as EntryListState).items.count { (it as EntryItem).isSettled }
                // isSettled and its negation split the list, so settledCount + openCount equals
                // size. Example: 4 items with 1 settled give 4, 1, 3.
                val openCount = (uiState.value as EntryListState).items.count { !(it as EntryItem).isSettled }
                CommonComponents.ListSummary(size, settledCount, openCount, composer, 0)
            }
            impl.r(false)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 11, the catalog list. It follows the record-list layout but has no summary, so the
     * column closes right after the refresh area.
     */
    private fun catalogListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as CatalogListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            // With no items the bar stays hidden even while isLoading is true.
            val showLoadingBar = (uiState.value as CatalogListState).isLoading && !(uiState.value as CatalogListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                CatalogListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(-1183696891)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = QueryStateSetters(query, 0)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, CatalogListSlots.searchPlaceholder, CatalogListSlots.searchIcon,
                c1.r_2.c(1520228955, ClearQueryButtons(query, 13), composer), null,
                null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(-1183659308)
            // Both checks run on every pass because `or` does not short-circuit.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = LazyListContents(29, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as CatalogListState).isRefreshing && !(uiState.value as CatalogListState).items.isEmpty()
            impl.Z(-1183623018)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = CatalogCallbacks(viewModel, 0)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(-1503884902, RefreshableListContents(listState, uiState, onItemClick, 2), composer), composer, 1572864, 56)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 12, the stock list. It has the catalog layout, with chips from ListContentBuilders and
     * no summary.
     */
    private fun stockListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as StockListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val showLoadingBar = (uiState.value as StockListState).isLoading && !(uiState.value as StockListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                StockListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(1794683017)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = QueryStateSetters(query, 13)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, StockListSlots.searchPlaceholder, StockListSlots.searchIcon,
                c1.r_2.c(-1659073827, ClearQueryButtons(query, 14), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(1794720546)
            // Both the uiState and viewModel checks always run.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = ListContentBuilders(3, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as StockListState).isRefreshing && !(uiState.value as StockListState).items.isEmpty()
            impl.Z(1794757212)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = StockCallbacks(viewModel, 1)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(1153797852, RefreshableListContents(listState, uiState, onItemClick, 3), composer), composer, 1572864, 56)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 13, the transfer list. It follows the record-list layout, with an incoming/outgoing
     * summary.
     */
    private fun transferListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as TransferListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val showLoadingBar = (uiState.value as TransferListState).isLoading && !(uiState.value as TransferListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                TransferListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(-1942966661)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = StateWriters(query, 7)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, TransferListSlots.searchPlaceholder, TransferListSlots.searchIcon,
                c1.r_2.c(-1597403285, ClearQueryButtons(query, 15), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(-1942917614)
            // Both checks always run because `or` evaluates both sides.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = ListContentBuilders(4, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as TransferListState).isRefreshing && !(uiState.value as TransferListState).items.isEmpty()
            impl.Z(-1942875763)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = TransferCallbacks(viewModel, 0)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(-244385524, RefreshableListContents(listState, uiState, onItemClick, 4), composer), composer, 1572864, 56)
            impl.Z(-1942808428)
            if (!(uiState.value as TransferListState).items.isEmpty()) {
                val size = (uiState.value as TransferListState).items.size
                val incomingCount = (uiState.value as TransferListState).items.count { (it as TransferItem).direction is IncomingTransfer }
                // A direction that is neither IncomingTransfer nor OutgoingTransfer counts only
                // toward size. Example: 6 items with 2 incoming, 3 outgoing and 1 other give 6, 2,
                // 3.
                val outgoingCount = (uiState.value as TransferListState).items.count { (it as TransferItem).direction is OutgoingTransfer }
                m0.c_2.T(size, incomingCount, outgoingCount, composer, 0)
            }
            impl.r(false)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 17, the shipment list. It has two lazy rows (status and chips) above the list, and a
     * three-status summary.
     */
    private fun shipmentListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as ShipmentListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val showLoadingBar = (uiState.value as ShipmentListState).isLoading && !(uiState.value as ShipmentListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                ShipmentListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(711754567)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = StateWriters(query, 26)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, ShipmentListSlots.searchPlaceholder, ShipmentListSlots.searchIcon,
                c1.r_2.c(93777632, ClearQueryButtons(query, 19), composer), null,
                null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val statusPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val statusSpacing = y.j_2.g(verticalPadding)
            val statusRowModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            impl.Z(711800044)
            // Both rows are rebuilt from the same uiState and viewModel checks. The trailing 0 and
            // 1 keep the two ShipmentRowContents instances apart.
            val statusChanged = impl.g(uiState) or impl.i(viewModel)
            var statusRow = impl.P()
            if (statusChanged || statusRow === empty) {
                statusRow = ShipmentRowContents(viewModel, uiState, 0)
                impl.j0(statusRow)
            }
            val statusContent = statusRow as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(statusRowModifier, null, statusPadding, statusSpacing, null, null, false, statusContent, composer, 24966, 234)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            // The chips row gets 4 at the top and 8 at the bottom. The status row above has no
            // vertical padding.
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 4f, 0.0f, verticalPadding, 5)
            impl.Z(711848130)
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = ShipmentRowContents(viewModel, uiState, 1)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as ShipmentListState).isRefreshing && !(uiState.value as ShipmentListState).items.isEmpty()
            impl.Z(711893283)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = ShipmentCallbacks(viewModel, 4)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(1446795393, RefreshableListContents(listState, uiState, onItemClick, 6), composer), composer, 1572864, 56)
            impl.Z(711994427)
            if (!(uiState.value as ShipmentListState).items.isEmpty()) {
                val size = (uiState.value as ShipmentListState).items.size
                val pendingCount = (uiState.value as ShipmentListState).items.count { (it as ShipmentItem).status is ShipmentPending }
                val inTransitCount = (uiState.value as ShipmentListState).items.count { (it as ShipmentItem).status is ShipmentInTransit }
                // Statuses outside these three types count only toward size. Example: 10 items
                // with 4 pending, 3 in transit and 2 delivered leave 1 counted nowhere but size.
                val deliveredCount = (uiState.value as ShipmentListState).items.count { (it as ShipmentItem).status is ShipmentDelivered }
                m0.f_2.u(size, pendingCount, inTransitCount, deliveredCount, composer, 0)
            }
            impl.r(false)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 18, receipt detail: loading text, not-found text, or a scrolling column of receipt
     * sections.
     */
    private fun receiptDetailContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // A null receipt is accepted and leads to the not-found message once detail loading ends.
        val receipt = third as Receipt?
        val detailState = first as u0.b1_2
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val isLoadingDetail = (detailState.value as ReceiptState).isLoadingDetail
            val center = g1.b_2.e
            // isLoadingDetail is checked before receipt, so the loading text wins even when
            // receipt is still null.
            if (isLoadingDetail) {
                val impl = composer as u0.q_2
                impl.Z(1183063920)
                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
                val boxPolicy = y.n_2.e(center, false)
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(boxModifier, impl)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(boxPolicy, e2.k_2.f, impl)
                u0.d_2.I(locals, e2.k_2.e, impl)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, impl)
                fb_2.b("Memuat detail...", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 390, 0,
                    131066)
                impl.r(true)
                impl.r(false)
            } else if (receipt == null) {
                val impl = composer as u0.q_2
                impl.Z(1183291398)
                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
                val boxPolicy = y.n_2.e(center, false)
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(boxModifier, impl)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(boxPolicy, e2.k_2.f, impl)
                u0.d_2.I(locals, e2.k_2.e, impl)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, impl)
                fb_2.b("Penerimaan tidak ditemukan", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    390, 0, 131066)
                impl.r(true)
                impl.r(false)
            } else {
                val impl = composer as u0.q_2
                impl.Z(1183572847)
                val columnModifier = androidx.compose.foundation.layout.c_2.l(m0.g_2.S(androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.d_2.c, padding), m0.g_2.N(impl)), 16f, 0.0f, 2)
                val spacing = y.j_2.g(12f)
                val viewModel = fourth as ReceiptViewModel
                val quantities = fifth as Map<*, *>
                val confirmDialog = second as u0.b1_2
                // Sections are spaced 12 apart inside a column with a 16 horizontal margin.
                val columnPolicy = y.s_2.a(spacing, g1.b_2.m, impl, 6)
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(columnModifier, impl)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(columnPolicy, e2.k_2.f, impl)
                u0.d_2.I(locals, e2.k_2.e, impl)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, impl)
                val base = g1.n_2.a
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, 4f), impl)
                m0.b_2.h("INFORMASI PENERIMAAN", c1.r_2.c(1878228519, ReceiptInfoContent(receipt, 1), impl), impl, 54)
                m0.b_2.h(t.m_2.e((detailState.value as ReceiptState).receivedItems.size, "ITEM DITERIMA (", ")"),
                    c1.r_2.c(-777630306, ReceivedItemsContent(detailState, quantities, 1), impl), impl, 48)
                impl.Z(-543127367)
                val status = receipt.status
                // The confirm button appears only for draft or submitted receipts. Other statuses
                // go straight to the section after it.
                if (status is ReceiptDraft || status is ReceiptSubmitted) {
                    impl.Z(-543122366)
                    var confirm = impl.P()
                    // Built once on the empty marker; confirmDialog is not checked.
                    if (confirm === u0.m_2.a) {
                        confirm = CatalogToggles(confirmDialog, 21)
                        impl.j0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    impl.r(false)
                    // The button spans the full width and is 48 tall.
                    q0.s5_2.j(onConfirm,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 48f),
                        false, f0.f_2.a(8f), null, null, null, ReceiptSlots.confirmButtonContent, impl, 805306422, 500)
                }
                // Pairs with impl.Z(-543127367) on both paths, with or without the button.
                impl.r(false)
                m0.b_2.q(receipt, viewModel, impl, 0)
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, 24f), impl)
                // impl.r(true) closes the column, then impl.r(false) closes impl.Z(1183572847).
                impl.r(true)
                impl.r(false)
            }
        }
        return Unit
    }

    /**
     * Kind 19, the receipt list. It follows the record-list layout without a summary.
     */
    private fun receiptListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as ReceiptViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val showLoadingBar = (uiState.value as ReceiptState).isLoading && !(uiState.value as ReceiptState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                ReceiptListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(899580401)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = StateAssigners(query, 14)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, ReceiptListSlots.searchPlaceholder, ReceiptListSlots.searchIcon,
                c1.r_2.c(33134568, ClearQueryButtons(query, 20), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(899618063)
            // Both checks always run.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = ListContentBuilders(8, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as ReceiptState).isRefreshing && !(uiState.value as ReceiptState).items.isEmpty()
            impl.Z(899654790)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = ReceiptCallbacks(viewModel, 0)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(1552577383, RefreshableListContents(listState, uiState, onItemClick, 7), composer), composer, 1572864, 56)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 20, the inventory list. It follows the record-list layout, with a total, low-stock and
     * empty-quantity summary.
     */
    private fun inventoryListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val uiState = second as u0.p2_2
            val viewModel = third as InventoryListViewModel
            val query = first as u0.b1_2
            val listState = fourth as z.p_2
            val onItemClick = fifth as (Any?) -> Unit
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val showLoadingBar = (uiState.value as InventoryListState).isLoading && !(uiState.value as InventoryListState).items.isEmpty()
            val enter = r.c0_2.c(null, 3)
            val exit = r.c0_2.d(null, 3)
            val base = g1.n_2.a
            androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter, exit, null,
                InventoryListSlots.loadingIndicator, composer, 1600902, 16)
            val queryText = query.value as String
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val fieldModifier = androidx.compose.foundation.layout.c_2.k(fullWidth, horizontalPadding, verticalPadding)
            val fieldShape = f0.f_2.a(12f)
            val fieldColor = n1.y_2.f
            val indicatorColor = n1.y_2.i
            val fieldColors = xa_2.c(fieldColor, fieldColor, 0L, 0L, indicatorColor, indicatorColor, 0L, composer, 2147477455)
            impl.Z(-1923765501)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            if (queryCallback === empty) {
                queryCallback = InventoryStateSetters(query, 2)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            bb_2.a(queryText, onQueryChange, fieldModifier, false, null, InventoryListSlots.searchPlaceholder, InventoryListSlots.searchIcon,
                c1.r_2.c(-260395828, ClearQueryButtons(query, 23), composer),
                null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 1965176)
            val chipPadding = androidx.compose.foundation.layout.c_2.a(horizontalPadding, 0.0f, 2)
            val chipSpacing = y.j_2.g(verticalPadding)
            val chipRowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                0.0f, 0.0f, 0.0f, verticalPadding, 7)
            impl.Z(-1923717460)
            // Both checks run on every pass because `or` evaluates both sides.
            val chipsChanged = impl.g(uiState) or impl.i(viewModel)
            var chips = impl.P()
            if (chipsChanged || chips === empty) {
                chips = ListContentBuilders(9, viewModel, uiState)
                impl.j0(chips)
            }
            val chipContent = chips as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyRow(chipRowModifier, null, chipPadding, chipSpacing, null, null, false, chipContent, composer, 24966, 234)
            val isRefreshing = (uiState.value as InventoryListState).isRefreshing && !(uiState.value as InventoryListState).items.isEmpty()
            impl.Z(-1923675713)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === empty) {
                refresh = InventoryCallbacks(viewModel, 2)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            s0.h_2.a(isRefreshing, onRefresh, y.u_2.b(base), null, null, null,
                c1.r_2.c(611883437, RefreshableListContents(listState, uiState, onItemClick, 8), composer), composer, 1572864, 56)
            impl.Z(-1923573066)
            if (!(uiState.value as InventoryListState).items.isEmpty()) {
                val size = (uiState.value as InventoryListState).items.size
                // lowStockItems() is computed by the state itself, so its size need not relate to
                // emptyCount.
                val lowStockSize = (uiState.value as InventoryListState).lowStockItems().size
                // Any quantity at or below zero counts, negatives included. Example: quantities
                // 0.0, -2.0 and 5.0 give emptyCount 2.
                val emptyCount = (uiState.value as InventoryListState).items.count { (it as InventoryItem).quantity <= 0.0 }
                m0.b_2.l(size, lowStockSize, emptyCount, composer, 0)
            }
            impl.r(false)
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kinds 0 to 20 each have their own branch. Every other value, negative ones included, falls
     * through to the order-tabs branch. Each kind casts the five slots to the types its
     * constructor placed there, so pairing a constructor with the wrong kind fails at the first
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        1 -> {
            p1 as y.u_2
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            // Kind 1, the address form. It shows cascading region dropdowns followed by
            // postal-code and full-address fields.
            val form = first as AddressFormViewModel
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val loadingCountries = form.isLoadingCountries()
                val loadingText = "Memuat..."
                val countryPlaceholder = if (loadingCountries) "Memuat..." else "Pilih negara"
                val selectedCountry = form.selectedCountry()
                val countryOptions = form.countries().map { DropdownOption((it as Country).id, it.name) }
                val countriesEnabled = !form.isLoadingCountries()
                val base = g1.n_2.a
                val countryModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val impl = composer as u0.q_2
                impl.Z(-411333876)
                val countryChanged = impl.g(form)
                var countryCallback = impl.P()
                val empty = u0.m_2.a
                // Each region callback is rebuilt when the form check returns true, and the
                // trailing values 12 to 16 keep the five levels apart.
                if (countryChanged || countryCallback === empty) {
                    countryCallback = AddressFormCallbacks(form, 12)
                    impl.j0(countryCallback)
                }
                val onCountrySelect = countryCallback as (Any?) -> Unit
                impl.r(false)
                SearchScreens.DropdownField("Negara", countryPlaceholder, selectedCountry, countryOptions, onCountrySelect, countryModifier,
                    countriesEnabled, null, impl, 196614, 128)
                val provincePlaceholder = if (form.isLoadingProvinces()) "Memuat..." else "Pilih provinsi"
                val selectedProvince = form.selectedProvince()
                val provinceOptions = (form.provinces.value as List<*>).map { DropdownOption((it as Province).id, it.name) }
                // Each level is enabled only once the level above is selected and its own list is
                // not loading. Example: with no country selected, the province dropdown stays
                // disabled even if provinces already has entries.
                val provincesEnabled = form.selectedCountry() != null && !form.isLoadingProvinces()
                val provinceModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                impl.Z(-411323059)
                val provinceChanged = impl.g(form)
                var provinceCallback = impl.P()
                if (provinceChanged || provinceCallback === empty) {
                    provinceCallback = AddressFormCallbacks(form, 13)
                    impl.j0(provinceCallback)
                }
                val onProvinceSelect = provinceCallback as (Any?) -> Unit
                impl.r(false)
                SearchScreens.DropdownField("Provinsi", provincePlaceholder, selectedProvince, provinceOptions, onProvinceSelect,
                    provinceModifier, provincesEnabled, null, impl, 196614, 128)
                val cityPlaceholder = if (form.isLoadingCities()) "Memuat..." else "Pilih kota"
                val selectedCity = form.selectedCity()
                val cityOptions = (form.cities.value as List<*>).map { DropdownOption((it as City).id, it.name) }
                val citiesEnabled = form.selectedProvince() != null && !form.isLoadingCities()
                val cityModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                impl.Z(-411311799)
                val cityChanged = impl.g(form)
                var cityCallback = impl.P()
                if (cityChanged || cityCallback === empty) {
                    cityCallback = AddressFormCallbacks(form, 14)
                    impl.j0(cityCallback)
                }
                val onCitySelect = cityCallback as (Any?) -> Unit
                impl.r(false)
                SearchScreens.DropdownField("Kota", cityPlaceholder, selectedCity, cityOptions, onCitySelect, cityModifier, citiesEnabled,
                    null, impl, 196614, 128)
                val rowModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val rowPolicy = y.l1_2.b(y.j_2.g(12f), g1.b_2.j, impl, 6)
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(rowModifier, impl)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(rowPolicy, e2.k_2.f, impl)
                u0.d_2.I(locals, e2.k_2.e, impl)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, impl)
                val districtPlaceholder = if (form.isLoadingDistricts()) "Memuat..." else "Pilih kecamatan"
                val selectedDistrict = form.selectedDistrict()
                val districtOptions = (form.districts.value as List<*>).map { DropdownOption((it as District).id, it.name) }
                val districtsEnabled = form.selectedCity() != null && !form.isLoadingDistricts()
                val rowScope = y.p1_2.a
                // District and village share one row and get the same rowScope.b(base, 1.0f, true)
                // modifier, so they are laid out alike.
                val districtModifier = rowScope.b(base, 1.0f, true)
                impl.Z(-2084188148)
                val districtChanged = impl.g(form)
                var districtCallback = impl.P()
                if (districtChanged || districtCallback === empty) {
                    districtCallback = AddressFormCallbacks(form, 15)
                    impl.j0(districtCallback)
                }
                val onDistrictSelect = districtCallback as (Any?) -> Unit
                impl.r(false)
                SearchScreens.DropdownField("Kecamatan", districtPlaceholder, selectedDistrict, districtOptions, onDistrictSelect,
                    districtModifier, districtsEnabled, null, impl, 6, 128)
                // Uses the same loading text as the other four levels, through loadingText.
                val villagePlaceholder = if (!form.isLoadingVillages()) "Pilih kelurahan" else loadingText
                val selectedVillage = form.selectedVillage()
                val villageOptions = (form.villages.value as List<*>).map { DropdownOption((it as Village).id, it.name) }
                val villagesEnabled = form.selectedDistrict() != null && !form.isLoadingVillages()
                val villageModifier = rowScope.b(base, 1.0f, true)
                impl.Z(-2084176050)
                val villageChanged = impl.g(form)
                var villageCallback = impl.P()
                if (villageChanged || villageCallback === empty) {
                    villageCallback = AddressFormCallbacks(form, 16)
                    impl.j0(villageCallback)
                }
                val onVillageSelect = villageCallback as (Any?) -> Unit
                impl.r(false)
                SearchScreens.DropdownField("Kelurahan", villagePlaceholder, selectedVillage, villageOptions, onVillageSelect,
                    villageModifier, villagesEnabled, null, impl, 6, 128)
                impl.r(true)
                val postalKeyboard = g0.t0_2(3, 0, 123)
                // The postal-code field takes half the width.
                val postalModifier = androidx.compose.foundation.layout.d_2.c(base, 0.5f)
                // second must be a non-null String and third a one-argument callback. A null in
                // second fails the cast.
                CommonComponents.FormTextField(second as String, third as (Any?) -> Unit, postalModifier, null, "Masukkan kode pos", null,
                    null, null, null, false, false, true, 0, 0, postalKeyboard, null, "Kode Pos", false, null, null, null, impl, 24960,
                    1597488, 0, 2013160)
                CommonComponents.FormTextField(fourth as String, fifth as (Any?) -> Unit, null, null, "Masukkan alamat lengkap", null, null,
                    null, null, false, false, false, 5, 3, null, null, "Alamat Lengkap", true, null, null,
                    null, impl, 24576, 14159280, 0, 1886188)
            }
            Unit
        }
        // Kind 3, a filtered list: search bar, filter chips, then loading, error, empty or list.
        3 -> {
            val padding = p1 as y.e1_2
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val fill = androidx.compose.foundation.layout.d_2.c
                val paddedModifier = androidx.compose.foundation.layout.c_2.i(fill, padding)
                val viewModel = second as FilteredListViewModel
                val onCreate = third as () -> Unit
                val uiState = fourth as u0.p2_2
                val onItemClick = fifth as (Any?) -> Unit
                val query = first as u0.b1_2
                val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(paddedModifier, composer)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                val setPolicy = e2.k_2.f
                u0.d_2.I(columnPolicy, setPolicy, composer)
                val setLocals = e2.k_2.e
                u0.d_2.I(locals, setLocals, composer)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                val setModifier = e2.k_2.d
                u0.d_2.I(materialized, setModifier, composer)
                val gap = 16f
                val base = g1.n_2.a
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, gap), composer)
                val queryText = query.value as String
                impl.Z(-91067768)
                var queryCallback = impl.P()
                val empty = u0.m_2.a
                if (queryCallback === empty) {
                    // Built once on the empty marker; the query holder is not checked.
                    queryCallback = StateSetters(query, 11)
                    impl.j0(queryCallback)
                }
                val onQueryChange = queryCallback as (Any?) -> Unit
                impl.r(false)
                FilterComponents.SearchBar(queryText, onQueryChange, composer, 48)
                val smallGap = 8f
                val filter = (m0.a_2.g(base, smallGap, composer, uiState) as FilteredListState).filter
                impl.Z(-91059703)
                val viewModelChanged = impl.i(viewModel)
                var filterCallback = impl.P()
                // The filter callback is rebuilt when the viewModel check returns true.
                if (viewModelChanged || filterCallback === empty) {
                    filterCallback = ViewModelCallbacks(viewModel, 2)
                    impl.j0(filterCallback)
                }
                val onFilterChange = filterCallback as (Any?) -> Unit
                impl.r(false)
                FilterComponents.FilterChips(filter, onFilterChange, composer, 0)
                // The full-size spinner appears only while loading with no items at all. Once
                // items exist, loading no longer replaces the list.
                if ((m0.a_2.g(base, gap, composer, uiState) as FilteredListState).isLoading &&
                    (uiState.value as FilteredListState).items.isEmpty()) {
                    impl.Z(1472345781)
                    val boxPolicy = y.n_2.e(g1.b_2.e, false)
                    val boxKey = impl.P
                    val boxLocals = impl.n()
                    val boxMaterialized = g1.a_2.c(fill, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(boxPolicy, setPolicy, composer)
                    u0.d_2.I(boxLocals, setLocals, composer)
                    if (impl.O || impl.P() != boxKey) {
                        m0.a_2.y(boxKey, impl, boxKey, setCompoundHash)
                    }
                    u0.d_2.I(boxMaterialized, setModifier, composer)
                    q0.h8_2.a(null, AppColors.primary, 0.0f, 0L, 0, composer, 48, 29)
                    impl.r(true)
                    impl.r(false)
                } else if ((uiState.value as FilteredListState).errorMessage != null && (uiState.value as FilteredListState).items.isEmpty()) {
                    impl.Z(1472689261)
                    val message = (uiState.value as FilteredListState).errorMessage ?: "Terjadi kesalahan"
                    impl.Z(-91036989)
                    val retryChanged = impl.i(viewModel)
                    var retry = impl.P()
                    // Retry follows the same rebuild rule as the filter callback.
                    if (retryChanged || retry === empty) {
                        retry = RetryCallbacks(viewModel, 4)
                        impl.j0(retry)
                    }
                    val onRetry = retry as () -> Unit
                    impl.r(false)
                    FilterComponents.ErrorState(message, onRetry, composer, 0)
                    impl.r(false)
                } else if ((uiState.value as FilteredListState).visibleItems().isEmpty() && (uiState.value as FilteredListState).items.isEmpty()) {
                    impl.Z(1472985652)
                    FilterComponents.EmptyState(composer, 0)
                    impl.r(false)
                } else {
                    impl.Z(1473114023)
                    // Only bottom padding (16) is added, with 8 between items.
                    val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 0.0f, 0.0f, gap, 7)
                    val spacing = y.j_2.g(smallGap)
                    impl.Z(-91018274)
                    // The list content is rebuilt when onCreate, uiState or onItemClick reports a
                    // change. All three checks always run.
                    val contentChanged = impl.g(onCreate) or impl.g(uiState) or impl.g(onItemClick)
                    var cached = impl.P()
                    if (contentChanged || cached === empty) {
                        cached = LazyItemsContents(onCreate, uiState, onItemClick, 5)
                        impl.j0(cached)
                    }
                    val listContent = cached as (Any?) -> Unit
                    impl.r(false)
                    LazyLists.lazyColumn(fill, null, contentPadding, spacing, null, null, false, listContent, composer, 24966, 234)
                    impl.r(false)
                }
                impl.r(true)
            }
            Unit
        }
        4 -> recordListContent(p1, p2, p3)
        6 -> entryListContent(p1, p2, p3)
        11 -> catalogListContent(p1, p2, p3)
        12 -> stockListContent(p1, p2, p3)
        13 -> transferListContent(p1, p2, p3)
        17 -> shipmentListContent(p1, p2, p3)
        18 -> receiptDetailContent(p1, p2, p3)
        19 -> receiptListContent(p1, p2, p3)
        20 -> inventoryListContent(p1, p2, p3)
        else -> {
            // Order-tabs screen, used for every kind outside 0 to 20.
            val padding = p1 as y.e1_2
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val fill = androidx.compose.foundation.layout.d_2.c
                val paddedModifier = androidx.compose.foundation.layout.c_2.i(fill, padding)
                // first must be an ArrayList itself. Any other List implementation fails this
                // cast.
                val tabs = first as ArrayList<*>
                val viewModel = second as OrderTabsViewModel
                val uiState = third as u0.p2_2
                val listState = fourth as z.p_2
                val itemContent = fifth as Function3<*, *, *, *>
                val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(paddedModifier, composer)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                u0.d_2.I(locals, e2.k_2.e, composer)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, composer)
                // The loading bar is tied to orders. With no orders it stays hidden while loading.
                val showLoadingBar = (uiState.value as OrderTabsState).isLoading && !(uiState.value as OrderTabsState).orders.isEmpty()
                val enter = r.c0_2.c(null, 3)
                val exit = r.c0_2.d(null, 3)
                val base = g1.n_2.a
                androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter,
                    exit, null, OrderListSlots.loadingIndicator, composer, 1600902, 16)
                val selectedTabName = (uiState.value as OrderTabsState).selectedTab.name
                impl.Z(-1351195933)
                val tabChanged = impl.g(viewModel)
                var tabCallback = impl.P()
                val empty = u0.m_2.a
                // The tab callback and the refresh callback below are rebuilt when
                // impl.g(viewModel) returns true or the empty marker is found.
                if (tabChanged || tabCallback === empty) {
                    tabCallback = TabCallbacks(viewModel, 1)
                    impl.j0(tabCallback)
                }
                val onTabSelect = tabCallback as (Any?) -> Unit
                impl.r(false)
                TabBars.TabSelector(tabs, selectedTabName, onTabSelect, androidx.compose.foundation.layout.c_2.k(base, 16f, 8f), composer, 3072)
                // Unlike the list screens, refreshing here is not gated on orders being non-empty.
                val isRefreshing = (uiState.value as OrderTabsState).isRefreshing
                impl.Z(-1351180613)
                val refreshChanged = impl.g(viewModel)
                var refresh = impl.P()
                if (refreshChanged || refresh === empty) {
                    refresh = OrderCallbacks(viewModel, 1)
                    impl.j0(refresh)
                }
                val onRefresh = refresh as () -> Unit
                impl.r(false)
                s0.h_2.a(isRefreshing, onRefresh, fill, null, null, null,
                    c1.r_2.c(174634323, ComposableContents(24, listState, uiState, viewModel, itemContent), composer), composer, 1573248, 56)
                impl.r(true)
            }
            Unit
        }
    }
}
