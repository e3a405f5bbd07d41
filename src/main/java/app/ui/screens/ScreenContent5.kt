/*
 * Renders one of several Jetpack Compose screens or cards from a single three-argument function
 * object, choosing the screen by `kind`. `invoke` casts its first argument to a `PaddingValues` or
 * a layout scope, its second to `u0.n_2` (held as `composer`) and its third to a `Number` of
 * change flags, then branches on `kind`. The five slots `first` to `fifth` carry each screen's
 * states, view models and callbacks. The secondary constructors fix `kind` and place their
 * arguments into set slots that the matching branch casts back, so a constructor and its branch
 * must agree on slot order. Most drawing branches build callback objects only when `impl.P()`
 * returns the `u0.m_2.a` marker or a dependency check is true, hand them to `impl.j0`, and pass
 * them to shared components such as `SearchScreens`, `SettingsRows`, `FilterComponents` and
 * `LazyLists`. Kinds 4, 6, 11 to 13, 17, 19 and 20 return `Unit` without drawing, and any kind
 * outside 0 to 20 renders the order tab screen.
 */
package app.ui.screens

import app.mvi.BaseViewModel
import catalog.CatalogToggles
import catalog.ReceivedItemsContent
import charts.ChartCards
import app.ui.dialogs.DonutSegment as ChartSlice
import app.ui.components.SettingsRows as CommonComponents
import details.DetailCallbacks
import dropdowns.DropdownOption
import forms.AddressFormCallbacks
import forms.AddressFormViewModel
import forms.FilterComponents
import forms.OpeningHours
import app.outlet.DaySchedule as OpeningHoursDay
import forms.StateSetters
import history.HistoryCallbacks
import layouts.LazyLists
import layouts.OrderCallbacks
import layouts.OrderListSlots
import app.model.City
import app.model.Country
import app.model.District
import app.model.Province
import model.Receipt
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
import receipts.ReceiptInfoContent
import receipts.ReceiptSlots
import app.notification.settings.NotificationSettingsViewModel
import seller.OrderTabsState
import seller.OrderTabsViewModel
import statuses.ReceiptDraft
import statuses.ReceiptSubmitted
import summaries.SummaryCards
import app.sync3.SyncState
import tabbar.TabBars
import tabs.TabCallbacks
import app.compose.theme.AccentPalette as AppColors
import viewmodels.FilteredListState
import viewmodels.FilteredListViewModel
import viewmodels.HistoryState
import viewmodels.HistoryViewModel
import viewmodels.ItemSearchState
import viewmodels.ItemSearchViewModel
import widgets.SearchScreens
import n2.a
import screens.StateToggles
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.TextStyle

// Composable content for several screens and cards; `kind` selects which one is rendered.
@Suppress("UNCHECKED_CAST")
class ScreenContent5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 10, read back by `groupedListContent`: `query` goes to `first`, `filter` to `second`,
     * `groups` to `third`, `onItemClick` to `fourth` and `sections` to `fifth`. The parameter
     * order differs from the slot order, so any change here must be mirrored in the casts of that
     * helper.
     */
    constructor(
        groups: List<*>,
        sections: List<*>,
        onItemClick: Function1<*, *>,
        query: u0.b1_2,
        filter: u0.b1_2
    ) : this(query, filter, groups, onItemClick, sections, 10)

    /**
     * Kind 14, read by `addressListContent`: the arguments keep their order, so `addressState` is
     * `first`, `onAdd` `second`, `onRetry` `third`, `onSelect` `fourth` and `onEdit` `fifth`.
     * `onAdd` and `onRetry` become the button actions of the empty message and the error message.
     */
    constructor(
        addressState: addresses.AddressListState,
        onAdd: Function0<*>,
        onRetry: Function0<*>,
        onSelect: Function1<*, *>,
        onEdit: Function1<*, *>
    ) : this(addressState, onAdd, onRetry, onSelect, onEdit, 14)

    /**
     * Kind 15, read by `addressDetailContent`: `viewModel`, `addressId`, `detailState`, `onEdit`
     * and `onDelete` fill `first` to `fifth` in parameter order. `addressId` lands in `second` and
     * is cast to a non-null `String` there.
     */
    constructor(
        viewModel: addresses.AddressDetailViewModel,
        addressId: String,
        detailState: u0.b1_2,
        onEdit: Function1<*, *>,
        onDelete: Function1<*, *>
    ) : this(viewModel, addressId, detailState, onEdit, onDelete, 15)

    /**
     * Kind 18, read by `receiptDetailContent`: the slots are reordered so `detailState` is
     * `first`, `confirmDialog` `second`, the nullable `receipt` `third`, `viewModel` `fourth` and
     * `quantities` `fifth`. Keep this order in step with the casts at the top of that helper.
     */
    constructor(
        receipt: Receipt?,
        detailState: u0.b1_2,
        viewModel: ReceiptViewModel,
        quantities: Map<*, *>,
        confirmDialog: u0.b1_2
    ) : this(detailState, confirmDialog, receipt, viewModel, quantities, 18)

    /**
     * Kind 3, drawn inline in `invoke`: `query` is `first`, `viewModel` `second`, `onCreate`
     * `third`, `uiState` `fourth` and `onItemClick` `fifth`. These match the casts at the start of
     * the kind 3 branch.
     */
    constructor(
        viewModel: FilteredListViewModel,
        onCreate: Function0<*>,
        uiState: u0.b1_2,
        onItemClick: Function1<*, *>,
        query: u0.b1_2
    ) : this(query, viewModel, onCreate, uiState, onItemClick, 3)

    /**
     * Kind 7, read by `itemSearchContent`: `query` is `first`, `selectedItem` `second`,
     * `selectionState` `third`, `viewModel` `fourth` and `uiState` `fifth`. `selectedItem` and
     * `selectionState` end up together in the result selection callback.
     */
    constructor(
        viewModel: ItemSearchViewModel,
        query: u0.b1_2,
        uiState: u0.b1_2,
        selectedItem: u0.b1_2,
        selectionState: u0.b1_2
    ) : this(query, selectedItem, selectionState, viewModel, uiState, 7)

    /**
     * Kind 16, read by `historyContent`: `primaryState` is `first`, `secondaryState` `second`,
     * `historyState` `third`, `viewModel` `fourth` and `itemsState` `fifth`. `historyState` is
     * read directly; the other three states are only forwarded into `ComposableContents`.
     */
    constructor(
        historyState: HistoryState,
        viewModel: HistoryViewModel,
        itemsState: u0.b1_2,
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2
    ) : this(primaryState, secondaryState, historyState, viewModel, itemsState, 16)

    /**
     * Kind 8, read by `notificationSettingsContent`: the four switch states `newOrders`,
     * `orderUpdates`, `slaWarnings` and `stockAlerts` take `first` to `fourth` in that order, and
     * the view model takes `fifth`.
     */
    constructor(
        viewModel: NotificationSettingsViewModel,
        newOrders: u0.b1_2,
        orderUpdates: u0.b1_2,
        slaWarnings: u0.b1_2,
        stockAlerts: u0.b1_2
    ) : this(newOrders, orderUpdates, slaWarnings, stockAlerts, viewModel, 8)

    /**
     * Draws the item search screen in a padded column: a search field bound to the query state,
     * then one of four bodies chosen from `ItemSearchState` in this order. The choices are loading
     * with no results, an error with no results, no results while not loading, and otherwise the
     * result list. The order settles overlaps. With `isLoading` true, `results` empty and
     * `errorMessage` set, the loading body wins. With any results present, the list is drawn
     * whatever `isLoading` or `errorMessage` say.
     */
    private fun itemSearchContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Only the bits of mask 6 are tested. When they are zero, the result of
        // `composer.g(padding)` adds 4 if true or 2 if false; otherwise `changed` is kept as is.
        // Example: `changed` = 16 with `g` false gives 16 or 2 = 18; `changed` = 6 stays 6.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        // The body is left out only when `dirty` masked with 0x13 equals 18 and `impl.E()` is
        // true; then just `composer.T()` runs. Example: `dirty` 18 masks to 18 and defers to
        // `E()`. `dirty` 20 masks to 16, and `dirty` 4 masks to 0, so both always run the body.
        // Every padded screen below repeats this test.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            // The column modifier starts from `androidx.compose.foundation.layout.d_2.c` and
            // applies the `PaddingValues` from `p1` through `c_2.i`. The padded screens below use
            // the same pair.
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val viewModel = fourth as ItemSearchViewModel
            val query = first as u0.b1_2
            val uiState = fifth as u0.p2_2
            val selectedItem = second as u0.b1_2
            val selectionState = third as u0.b1_2
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(paddedModifier, composer)
            val nodeFactory = e2.k_2.b
            // This `impl.d0()` is balanced by the `impl.r(true)` that ends the branch. Every
            // nested row, column or box in this class repeats the same steps, from reading
            // `impl.P` and `impl.n()` through `u0.d_2.I(materialized, ...)`, and closes with its
            // own `impl.r(true)`.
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
            val queryText = query.value as String
            // The group opened by `impl.Z(-2072064749)` wraps only the callback lookup and closes
            // at the `impl.r(false)` just after it. Each `impl.Z` in this class is paired with an
            // `impl.r(false)` on the same path.
            impl.Z(-2072064749)
            var queryCallback = impl.P()
            val empty = u0.m_2.a
            // `PanelStateSetters(query, 13)` is built only when `impl.P()` returns the `u0.m_2.a`
            // marker. No dependency is checked, so later passes use whatever `impl.P()` returns,
            // which is the object built around the first query state.
            if (queryCallback === empty) {
                queryCallback = PanelStateSetters(query, 13)
                impl.j0(queryCallback)
            }
            val onQueryChange = queryCallback as (Any?) -> Unit
            impl.r(false)
            SearchScreens.SearchField(queryText, onQueryChange, composer, 48)
            // `uiState.value` is read and cast anew in each condition rather than once. Each body
            // therefore follows the state as read at that test.
            if ((uiState.value as ItemSearchState).isLoading && (uiState.value as ItemSearchState).results().isEmpty()) {
                impl.Z(190648109)
                SearchScreens.LoadingState(composer, 0)
                impl.r(false)
            } else if ((uiState.value as ItemSearchState).errorMessage != null && (uiState.value as ItemSearchState).results().isEmpty()) {
                // Error body: reached when an error message is set and there are no results, and
                // only after the loading test above has failed.
                impl.Z(190779704)
                // The property is read again here. The "Terjadi kesalahan" fallback is used only
                // if this second read returns null after the branch test saw a non-null message.
                val message = (uiState.value as ItemSearchState).errorMessage ?: "Terjadi kesalahan"
                impl.Z(-2072051560)
                // Unlike the query callback, `PanelCallbacks(viewModel, 0)` is also rebuilt
                // whenever `impl.i(viewModel)` returns true, not only on the marker. This ties the
                // retry action to the view model object passed in that pass.
                val viewModelChanged = impl.i(viewModel)
                var retry = impl.P()
                if (viewModelChanged || retry === empty) {
                    retry = PanelCallbacks(viewModel, 0)
                    impl.j0(retry)
                }
                val onRetry = retry as () -> Unit
                impl.r(false)
                SearchScreens.ErrorState(message, onRetry, composer, 0)
                impl.r(false)
            } else if ((uiState.value as ItemSearchState).results().isEmpty() && !(uiState.value as ItemSearchState).isLoading) {
                impl.Z(191076591)
                SearchScreens.EmptyState(composer, 0)
                impl.r(false)
            } else {
                impl.Z(191168971)
                val results = (uiState.value as ItemSearchState).results()
                val isLoadingMore = (uiState.value as ItemSearchState).isLoadingMore
                val current = uiState.value as ItemSearchState
                // `canLoadMore` needs `hasMore` true with neither `isLoading` nor `isLoadingMore`
                // set. Example: `hasMore` true and `isLoadingMore` true gives false, so
                // `ResultList` receives false while a further page is still loading.
                val canLoadMore = current.hasMore && !current.isLoading && !current.isLoadingMore
                impl.Z(-2072035866)
                var select = impl.P()
                if (select === empty) {
                    // `PairedStateSetters` receives both `selectedItem` and `selectionState` with
                    // tag 8. It is built once on the marker with no dependency check, so it keeps
                    // the two states it was first given.
                    select = PairedStateSetters(selectedItem, selectionState, 8)
                    impl.j0(select)
                }
                val onSelect = select as (Any?) -> Unit
                impl.r(false)
                impl.Z(-2072030323)
                val viewModelChanged = impl.i(viewModel)
                var loadMore = impl.P()
                if (viewModelChanged || loadMore === empty) {
                    // `PanelCallbacks` with tag 1 becomes `onLoadMore` for the same view model and
                    // is rebuilt when `impl.i(viewModel)` is true. The same class with tag 0
                    // served as the retry action above.
                    loadMore = PanelCallbacks(viewModel, 1)
                    impl.j0(loadMore)
                }
                val onLoadMore = loadMore as () -> Unit
                impl.r(false)
                SearchScreens.ResultList(results, isLoadingMore, canLoadMore, onSelect, onLoadMore, composer, 3072)
                impl.r(false)
            }
            // Balances the `impl.d0()` that opened the padded column. Every branch above has
            // closed its own `impl.Z` group before this line.
            impl.r(true)
        }
        return Unit
    }

    /**
     * Draws the notification settings screen as one padded column passed through `m0.g_2.S` with
     * `m0.g_2.N(composer)`. The column holds a header, then a card column with four switch rows
     * separated by dividers. Three sections follow, each handed only the view model through
     * `NotificationSections` and each preceded by a 24f spacer and a `SectionHeader`, and a footer
     * ends the screen. Each switch row reads a `Boolean` state and writes back through
     * `SwitchSetters`, with tags 6 to 9.
     */
    private fun notificationSettingsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val scrollModifier = m0.g_2.S(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c,
                padding), m0.g_2.N(composer))
            val viewModel = fifth as NotificationSettingsViewModel
            val newOrders = first as u0.b1_2
            val orderUpdates = second as u0.b1_2
            val slaWarnings = third as u0.b1_2
            val stockAlerts = fourth as u0.b1_2
            val arrangement = y.j_2.c
            val alignment = g1.b_2.m
            val columnPolicy = y.s_2.a(arrangement, alignment, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(scrollModifier, composer)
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
            SettingsRows.SectionHeader("PUSH NOTIFICATIONS", composer, 6)
            val base = g1.n_2.a
            // The card column reuses the outer column's arrangement and alignment. Its modifier
            // starts from `d_2.c(base, 1.0f)`, and `androidx.compose.foundation.a_2.b` adds
            // `n1.y_2.f` and `n1.u0_2.a_3`.
            val cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(base, 1.0f), n1.y_2.f,
                n1.u0_2.a_3)
            val cardPolicy = y.s_2.a(arrangement, alignment, composer, 0)
            val cardKey = impl.P
            val cardLocals = impl.n()
            val cardMaterialized = g1.a_2.c(cardModifier, composer)
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(cardPolicy, setPolicy, composer)
            u0.d_2.I(cardLocals, setLocals, composer)
            if (impl.O || impl.P() != cardKey) {
                m0.a_2.y(cardKey, impl, cardKey, setCompoundHash)
            }
            u0.d_2.I(cardMaterialized, setModifier, composer)
            val newOrdersIcon = m0.d_2.Q()
            // The value is cast to `Boolean` without a null check. Each of the four states must
            // therefore hold a non-null `Boolean`, or the cast throws during composition.
            val newOrdersEnabled = newOrders.value as Boolean
            impl.Z(167950585)
            var newOrdersCallback = impl.P()
            val empty = u0.m_2.a
            // Each of the four `SwitchSetters` (tags 6, 7, 8 and 9) is built once on the
            // `u0.m_2.a` marker and bound to its own state. No dependency is checked, so each
            // keeps the state object it was built with.
            if (newOrdersCallback === empty) {
                newOrdersCallback = SwitchSetters(newOrders, 6)
                impl.j0(newOrdersCallback)
            }
            val onNewOrdersChange = newOrdersCallback as (Any?) -> Unit
            impl.r(false)
            // Titles and descriptions are constant strings. The row shows `newOrdersEnabled` and
            // reports toggles through `onNewOrdersChange`, and the three rows below follow the
            // same pattern with their own state.
            SettingsRows.SwitchRow(newOrdersIcon, "New Orders", "Notify when a customer places a new request.", newOrdersEnabled,
                onNewOrdersChange, composer, 25008)
            SettingsRows.RowDivider(composer, 0)
            val orderUpdatesIcon = m0.e_2.K()
            val orderUpdatesEnabled = orderUpdates.value as Boolean
            impl.Z(167963548)
            var orderUpdatesCallback = impl.P()
            if (orderUpdatesCallback === empty) {
                orderUpdatesCallback = SwitchSetters(orderUpdates, 7)
                impl.j0(orderUpdatesCallback)
            }
            val onOrderUpdatesChange = orderUpdatesCallback as (Any?) -> Unit
            impl.r(false)
            SettingsRows.SwitchRow(orderUpdatesIcon, "Order Updates", "Status changes and customer messages.", orderUpdatesEnabled,
                onOrderUpdatesChange, composer, 25008)
            SettingsRows.RowDivider(composer, 0)
            val slaWarningsIcon = m0.b_2.J()
            val slaWarningsEnabled = slaWarnings.value as Boolean
            impl.Z(167976443)
            var slaWarningsCallback = impl.P()
            if (slaWarningsCallback === empty) {
                slaWarningsCallback = SwitchSetters(slaWarnings, 8)
                impl.j0(slaWarningsCallback)
            }
            val onSlaWarningsChange = slaWarningsCallback as (Any?) -> Unit
            impl.r(false)
            SettingsRows.SwitchRow(slaWarningsIcon, "SLA Warnings", "Alerts for pickup/delivery deadlines.", slaWarningsEnabled,
                onSlaWarningsChange, composer, 25008)
            SettingsRows.RowDivider(composer, 0)
            val stockAlertsIcon = m0.e_2.G()
            val stockAlertsEnabled = stockAlerts.value as Boolean
            impl.Z(167989435)
            var stockAlertsCallback = impl.P()
            if (stockAlertsCallback === empty) {
                stockAlertsCallback = SwitchSetters(stockAlerts, 9)
                impl.j0(stockAlertsCallback)
            }
            val onStockAlertsChange = stockAlertsCallback as (Any?) -> Unit
            impl.r(false)
            SettingsRows.SwitchRow(stockAlertsIcon, "Stock Alerts", "Low supplies or detergent inventory.", stockAlertsEnabled,
                onStockAlertsChange, composer, 25008)
            // Balances the card's `impl.d0()`. The spacers, headers and sections after this line
            // belong to the outer column.
            impl.r(true)
            // The 24f gap is used for the three spacers between sections and again in the call
            // that ends the column.
            val sectionGap = 24f
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, sectionGap), composer)
            SettingsRows.SectionHeader("KATEGORI NOTIFIKASI", composer, 6)
            // The three `NotificationSections` calls receive only the view model. None of the four
            // switch states above is passed to them.
            NotificationSections.CategorySection(viewModel, composer, 0)
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, sectionGap), composer)
            SettingsRows.SectionHeader("JAM TENANG", composer, 6)
            NotificationSections.QuietHoursSection(viewModel, composer, 0)
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, sectionGap), composer)
            SettingsRows.SectionHeader("RINGKASAN", composer, 6)
            NotificationSections.DigestSection(viewModel, composer, 0)
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, sectionGap), composer)
            SettingsRows.FooterText(androidx.compose.foundation.layout.c_2.l(base, 16f, 0.0f, 2), composer, 6)
            // Last call of the column: it receives the 24f gap, `base`, the composer, `impl` and
            // true. No separate `impl.r(true)` follows for the outer column's `impl.d0()`.
            io.ktor.http.c_2.t(sectionGap, base, composer, impl, true)
        }
        return Unit
    }

    /**
     * Draws the sync card inside a `ColumnScope`, with `RowDivider` between rows. The rows are an
     * action row that triggers `onSyncNow`, a history row, a pending-items row and, only when
     * `conflictCount` is above zero, a conflicts row. The four actions come from slots `first` to
     * `fourth` and the `SyncState` holder from `fifth`. The history and pending icons are built
     * from fixed path data on first use and then held in static fields.
     */
    private fun syncCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Branches with a scope receiver test only the 0x11 bits of `changed`. A value of 16
        // defers to `impl.E()`, while 17 or 0 always runs the body. `p1` is cast but not used
        // afterwards.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val onSyncNow = first as () -> Unit
            val onOpenHistory = second as () -> Unit
            val onOpenPending = third as () -> Unit
            val onOpenConflicts = fourth as () -> Unit
            val syncState = fifth as u0.p2_2
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(g1.n_2.a, composer)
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
            val syncIcon = m0.i.B()
            val accent = AppColors.primary
            // The label depends on `isSyncing`. `pendingCount` is compared with 0L, so 3 pending
            // gives the subtitle "3 menunggu", and 0 pending passes null.
            val syncLabel = if ((syncState.value as SyncState).isSyncing) "Menyinkronkan..." else "Sinkronkan Sekarang"
            val pending = (syncState.value as SyncState).pendingCount
            val noSubtitle: String? = null
            CommonComponents.ActionRow(syncIcon, accent, syncLabel,
                if (pending > 0L) "${(syncState.value as SyncState).pendingCount} menunggu" else null, 0L, onSyncNow, composer, 48, 16)
            CommonComponents.RowDivider(composer, 0)
            // The history icon is built only while `m0.j_2.c` is null. The result is stored back
            // into that field, so later calls skip the build and hand the stored icon straight to
            // `ActionRow`.
            var historyIcon = m0.j_2.c
            if (historyIcon == null) {
                // The builder is named "Filled.History" with 24f sizes. The path commands below
                // are fixed drawing data. They go through `t1.e_2.a` with the `n1.b1_2` fill
                // before `builder.b()` returns the icon.
                val builder = t1.e_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                val fill = n1.b1_2(n1.y_2.b)
                val path = m0.a_2.v(13.0f, 3.0f)
                path.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.h(1.0f, 12.0f)
                path.i(3.89f, 3.89f)
                path.i(0.07f, 0.14f)
                path.h(9.0f, 12.0f)
                path.h(6.0f, 12.0f)
                path.e(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                path.l(7.0f, 3.13f, 7.0f, 7.0f)
                path.l(-3.13f, 7.0f, -7.0f, 7.0f)
                path.e(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                path.i(-1.42f, 1.42f)
                path.d(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                path.e(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                path.l(-4.03f, -9.0f, -9.0f, -9.0f)
                path.c()
                path.j(12.0f, 8.0f)
                path.o(5.0f)
                path.i(4.28f, 2.54f)
                path.i(0.72f, -1.21f)
                path.i(-3.5f, -2.08f)
                io.ktor.http.c_2.w(path, 13.5f, 8.0f, 12.0f, 8.0f)
                t1.e_2.a(builder, path.c, 0, fill)
                historyIcon = builder.b()
                m0.j_2.c = historyIcon
            }
            CommonComponents.ActionRow(historyIcon, accent, "Riwayat Sinkronisasi", null, 0L, onOpenHistory, composer, 432, 24)
            CommonComponents.RowDivider(composer, 0)
            // The pending icon is built lazily in the same way, under the name
            // "Filled.PendingActions", and stored in `m0.d_2.g`.
            var pendingIcon = m0.d_2.g
            if (pendingIcon == null) {
                val builder = t1.e_2("Filled.PendingActions", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                val fill = n1.b1_2(n1.y_2.b)
                val path = m0.a_2.v(17.0f, 12.0f)
                path.e(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                path.l(2.24f, 5.0f, 5.0f, 5.0f)
                path.e(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                path.k(19.76f, 12.0f, 17.0f, 12.0f)
                path.c()
                path.j(18.65f, 19.35f)
                path.i(-2.15f, -2.15f)
                path.n(14.0f)
                path.g(1.0f)
                path.o(2.79f)
                path.i(1.85f, 1.85f)
                path.h(18.65f, 19.35f)
                path.c()
                path.j(18.0f, 3.0f)
                path.g(-3.18f)
                path.d(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f)
                path.k(9.6f, 1.84f, 9.18f, 3.0f)
                path.f(6.0f)
                path.d(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f)
                path.o(15.0f)
                path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.g(6.11f)
                path.e(-0.59f, -0.57f, -1.07f, -1.25f, -1.42f, -2.0f)
                path.f(6.0f)
                path.n(5.0f)
                path.g(2.0f)
                path.o(3.0f)
                path.g(8.0f)
                path.n(5.0f)
                path.g(2.0f)
                path.o(5.08f)
                path.e(0.71f, 0.1f, 1.38f, 0.31f, 2.0f, 0.6f)
                path.n(5.0f)
                path.d(20.0f, 3.9f, 19.1f, 3.0f, 18.0f, 3.0f)
                path.c()
                path.j(12.0f, 5.0f)
                path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.d(13.0f, 4.55f, 12.55f, 5.0f, 12.0f, 5.0f)
                path.c()
                t1.e_2.a(builder, path.c, 0, fill)
                pendingIcon = builder.b()
                m0.d_2.g = pendingIcon
            }
            // With `pendingCount` above 0, the row uses the fixed color from `n1.u0_2.d` and a
            // subtitle such as "5 item". At 0 it falls back to `accent` and the null `noSubtitle`.
            // `pendingCount` is read again from the state here rather than taken from `pending`.
            CommonComponents.ActionRow(pendingIcon,
                if ((syncState.value as SyncState).pendingCount > 0L) n1.u0_2.d(4294940672L) else accent, "Item Menunggu",
                if ((syncState.value as SyncState).pendingCount > 0L) "${(syncState.value as SyncState).pendingCount} item" else noSubtitle,
                0L, onOpenPending, composer, 384, 16)
            // The group opened here surrounds the optional conflicts row. It is closed by the
            // `impl.r(false)` below on both paths, whether or not the row is drawn.
            impl.Z(-342390875)
            if ((syncState.value as SyncState).conflictCount > 0L) {
                CommonComponents.RowDivider(composer, 0)
                // The conflicts row passes the same fixed color twice, as the second argument and
                // again as the fifth, where the other rows pass 0L. A `conflictCount` of 2 shows
                // "2 konflik".
                CommonComponents.ActionRow(m0.c_2.j0(), n1.u0_2.d(4294924066L), "Konflik Sinkronisasi",
                    "${(syncState.value as SyncState).conflictCount} konflik", n1.u0_2.d(4294924066L), onOpenConflicts, composer, 25008, 0)
            }
            impl.r(false)
            // Balances the column's `impl.d0()`, after the conflicts group has been closed.
            impl.r(true)
        }
        return Unit
    }

    /**
     * Draws a lazy column inset by the padding and then by 16f through `c_2.l`, with 12f item
     * spacing from `y.j_2.g`. The item content is a `GroupedListContent` built from `groups`,
     * `sections`, `onItemClick` and the query and filter states.
     */
    private fun groupedListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val listModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.d_2.c, padding), 16f, 0.0f, 2)
            val spacing = y.j_2.g(12f)
            val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 8f, 0.0f, 40f, 5)
            val impl = composer as u0.q_2
            impl.Z(1349570077)
            // The rebuild test covers only `groups` through `impl.i` and `onItemClick` through
            // `impl.g`. `query`, `filter` and `sections` are passed into the content object when
            // it is built, but do not cause a rebuild by themselves.
            val contentChanged = impl.i(third as List<*>) or impl.g(fourth as (Any?) -> Unit)
            val groups = third as List<*>
            val query = first as u0.b1_2
            val sections = fifth as List<*>
            val filter = second as u0.b1_2
            val onItemClick = fourth as (Any?) -> Unit
            var cached = impl.P()
            if (contentChanged || cached === u0.m_2.a) {
                val content = GroupedListContent(groups, sections, onItemClick, query, filter)
                impl.j0(content)
                cached = content
            }
            // `listContent` is either the object just built or the one `impl.P()` returned. It is
            // the item builder handed to `lazyColumn`.
            val listContent = cached as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, listContent, impl, 24960, 234)
        }
        return Unit
    }

    /**
     * Draws the saved address list, choosing one outcome by priority. Loading comes first (a
     * centered box), then an empty list with no error (a message with an add action), then any
     * error (a message with a retry action), and otherwise a lazy column of `LazyItemsContents`
     * with 16f padding on each side and 12f spacing.
     */
    private fun addressListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // These slot casts come before the change test. A wrong slot type therefore throws
        // `ClassCastException` on every call, including calls that end in `composer.T()`.
        val onEdit = fifth as (Any?) -> Unit
        val onSelect = fourth as (Any?) -> Unit
        val addressState = first as addresses.AddressListState
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val isLoading = addressState.isLoading
            val errorMessage = addressState.errorMessage
            // Loading outranks everything: with `isLoading` true, the centered box is drawn even
            // if addresses or an error message are present.
            if (isLoading) {
                val impl = composer as u0.q_2
                impl.Z(1496369055)
                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
                val boxPolicy = y.n_2.e(g1.b_2.e, false)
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
                // `q0.h8_2.a` receives `AppColors.primary` and default values. The same call fills
                // the loading boxes of kinds 3, 15 and 16.
                q0.h8_2.a(null, AppColors.primary, 0.0f, 0L, 0, impl, 48, 29)
                // `r(true)` balances the box's `impl.d0()`, and `r(false)` balances the
                // `impl.Z(1496369055)` group of this branch.
                impl.r(true)
                impl.r(false)
            } else {
                val isEmpty = addressState.addresses.isEmpty()
                val base = g1.n_2.a
                // An empty list with no error shows "Tambah Alamat" wired to slot `second`. An
                // empty list with an error falls to the next branch, so a failed load reads as an
                // error, not as an empty list.
                if (isEmpty && errorMessage == null) {
                    val impl = composer as u0.q_2
                    impl.Z(1496708877)
                    CommonComponents.MessageState("Belum ada alamat tersimpan", androidx.compose.foundation.layout.c_2.i(base, padding),
                        "Tidak Ada Alamat", null, "Tambah Alamat", second as () -> Unit, impl, 24966, 8)
                    impl.r(false)
                } else if (errorMessage != null) {
                    val impl = composer as u0.q_2
                    impl.Z(1497067826)
                    CommonComponents.MessageState(errorMessage, androidx.compose.foundation.layout.c_2.i(base, padding), "Gagal Memuat", null,
                        "Coba Lagi", third as () -> Unit, impl, 24960, 8)
                    impl.r(false)
                } else {
                    val impl = composer as u0.q_2
                    impl.Z(1497421257)
                    val listModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
                    val edge = 16f
                    // `y.f1_2` receives the 16f edge value for all four of its arguments.
                    val contentPadding = y.f1_2(edge, edge, edge, edge)
                    val spacing = y.j_2.g(12f)
                    impl.Z(1710882423)
                    // The list content is rebuilt when `impl.i(addressState)`, `impl.g(onSelect)`
                    // or `impl.g(onEdit)` is true, or on the marker. `LazyItemsContents` receives
                    // tag 24.
                    val contentChanged = impl.i(addressState) or impl.g(onSelect) or impl.g(onEdit)
                    var cached = impl.P()
                    if (contentChanged || cached === u0.m_2.a) {
                        cached = LazyItemsContents(addressState, onSelect, onEdit, 24)
                        impl.j0(cached)
                    }
                    val listContent = cached as (Any?) -> Unit
                    impl.r(false)
                    LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, listContent, impl, 24960, 234)
                    impl.r(false)
                }
            }
        }
        return Unit
    }

    /**
     * Shows one of four outcomes from `AddressDetailState`: the centered loading box, an error
     * message with retry, a lazy list of the detail, or nothing. Loading is tested first, then
     * `errorMessage`, then `detail`. With `isLoading` false, no error and a null `detail`, only an
     * empty `impl.Z(1276536282)` group is opened and closed.
     */
    private fun addressDetailContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val addressId = second as String
        val viewModel = first as addresses.AddressDetailViewModel
        val detailState = third as u0.p2_2
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else if ((detailState.value as addresses.AddressDetailState).isLoading) {
            val impl = composer as u0.q_2
            impl.Z(1273460710)
            val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val boxPolicy = y.n_2.e(g1.b_2.e, false)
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
            q0.h8_2.a(null, AppColors.primary, 0.0f, 0L, 0, impl, 48, 29)
            impl.r(true)
            impl.r(false)
        } else {
            val errorMessage = (detailState.value as addresses.AddressDetailState).errorMessage
            val empty = u0.m_2.a
            if (errorMessage != null) {
                val impl = composer as u0.q_2
                impl.Z(1273773376)
                // `errorMessage` is read a second time here. The "Terjadi kesalahan" fallback
                // applies only if this second read is null.
                val currentError = (detailState.value as addresses.AddressDetailState).errorMessage
                val message = currentError ?: "Terjadi kesalahan"
                val messageModifier = androidx.compose.foundation.layout.c_2.i(g1.n_2.a, padding)
                impl.Z(-1760019192)
                // The retry action is rebuilt when `impl.i(viewModel)` or `impl.g(addressId)` is
                // true, or on the marker. `DetailCallbacks` is built with tag 16 and both values.
                val retryChanged = impl.i(viewModel) or impl.g(addressId)
                var retry = impl.P()
                if (retryChanged || retry === empty) {
                    retry = DetailCallbacks(16, viewModel, addressId)
                    impl.j0(retry)
                }
                val onRetry = retry as () -> Unit
                impl.r(false)
                CommonComponents.MessageState(message, messageModifier, "Gagal Memuat", null, "Coba Lagi", onRetry, impl, 24960, 8)
                impl.r(false)
            } else if ((detailState.value as addresses.AddressDetailState).detail != null) {
                val impl = composer as u0.q_2
                impl.Z(1274248792)
                // The `!!` relies on the branch test having read a non-null `detail` from the same
                // state. The state value is read again here, not reused.
                val detail = (detailState.value as addresses.AddressDetailState).detail!!
                val listModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
                val edge = 16f
                val contentPadding = y.f1_2(edge, edge, edge, edge)
                val spacing = y.j_2.g(12f)
                impl.Z(-1759998473)
                // Six inputs take part in the rebuild test: `detail` and `viewModel` through
                // `impl.i`, and `detailState`, `onEdit`, `addressId` and `onDelete` through
                // `impl.g`. Any one of them returning true builds a new `DetailListContent`.
                val contentChanged = impl.i(detail) or impl.g(detailState) or impl.g(fourth as (Any?) -> Unit) or impl.g(addressId) or
                    impl.g(fifth as (Any?) -> Unit) or impl.i(viewModel)
                val onEdit = fourth as (Any?) -> Unit
                // `currentState` and `detailViewModel` are the same slot values as `detailState`
                // and `viewModel` above, cast again for the content object.
                val currentState = third as u0.p2_2
                val onDelete = fifth as (Any?) -> Unit
                val detailViewModel = first as addresses.AddressDetailViewModel
                var cached = impl.P()
                if (contentChanged || cached === empty) {
                    val content = DetailListContent(detail, onEdit, addressId, currentState, onDelete, detailViewModel)
                    impl.j0(content)
                    cached = content
                }
                val listContent = cached as (Any?) -> Unit
                impl.r(false)
                LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, listContent, impl, 24960, 234)
                impl.r(false)
            } else {
                // No detail, no error and not loading: the group is opened and closed with nothing
                // inside, so the screen stays blank.
                val impl = composer as u0.q_2
                impl.Z(1276536282)
                impl.r(false)
            }
        }
        return Unit
    }

    /**
     * Shows the centered loading box only when `isLoading` is true and `isRefreshing` is false.
     * Every other state draws `s0.h_2.a` with `isRefreshing`, the refresh action and content from
     * `ComposableContents` tag 22. Example: `isLoading` and `isRefreshing` both true take the
     * second branch, not the loading box.
     */
    private fun historyContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val viewModel = fourth as HistoryViewModel
        val historyState = third as HistoryState
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else if (historyState.isLoading && !historyState.isRefreshing) {
            val impl = composer as u0.q_2
            impl.Z(-367208606)
            val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding)
            val boxPolicy = y.n_2.e(g1.b_2.e, false)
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
            q0.h8_2.a(null, AppColors.primary, 0.0f, 0L, 0, impl, 48, 29)
            impl.r(true)
            impl.r(false)
        } else {
            val impl = composer as u0.q_2
            impl.Z(-366910262)
            val isRefreshing = historyState.isRefreshing
            impl.Z(-1120212385)
            val viewModelChanged = impl.i(viewModel)
            var refresh = impl.P()
            if (viewModelChanged || refresh === u0.m_2.a) {
                // `HistoryCallbacks` tag 1 is rebuilt when `impl.i(viewModel)` is true or on the
                // marker.
                refresh = HistoryCallbacks(viewModel, 1)
                impl.j0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            impl.r(false)
            // `ComposableContents` receives `fifth` cast to `u0.p2_2`, then `historyState`,
            // `first` and `second`, in that order. `c1.r_2.c` wraps it under the key 15409018
            // before it is passed to `s0.h_2.a`.
            s0.h_2.a(isRefreshing, onRefresh,
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, padding), null, null,
                null, c1.r_2.c(15409018, ComposableContents(22, fifth as u0.p2_2, historyState, first as u0.b1_2, second as u0.b1_2), impl),
                impl, 1572864, 56)
            impl.r(false)
        }
        return Unit
    }

    /**
     * Draws the receipt detail screen. While `isLoadingDetail` is true it shows centered text;
     * with a null receipt it shows a not-found text. Otherwise a padded column holds an info
     * section, a received-items section, an optional confirm button, the `m0.b_2.q` block and a
     * bottom spacer.
     */
    private fun receiptDetailContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // `receipt` comes from slot `third` and may be null. `detailState` from slot `first`
        // supplies `ReceiptState`, including `isLoadingDetail` and `receivedItems`.
        val receipt = third as Receipt?
        val detailState = first as u0.b1_2
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            // `isLoadingDetail` is checked before the receipt. A null receipt during loading
            // therefore shows "Memuat detail...", and only a null receipt with loading finished
            // shows "Penerimaan tidak ditemukan".
            val isLoadingDetail = (detailState.value as ReceiptState).isLoadingDetail
            val center = g1.b_2.e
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
                // The column is built like the notification screen's: padding first, then
                // `m0.g_2.S` with `m0.g_2.N(impl)`, then 16f through `c_2.l`. Its children are
                // spaced 12f through `y.s_2.a`.
                val columnModifier = androidx.compose.foundation.layout.c_2.l(m0.g_2.S(androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.d_2.c, padding), m0.g_2.N(impl)), 16f, 0.0f, 2)
                val spacing = y.j_2.g(12f)
                val viewModel = fourth as ReceiptViewModel
                val quantities = fifth as Map<*, *>
                val confirmDialog = second as u0.b1_2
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
                // Two sections go through `m0.b_2.h`: receipt info from
                // `ReceiptInfoContent(receipt, 1)`, and received items from
                // `ReceivedItemsContent(detailState, quantities, 1)`. The second title is built by
                // `t.m_2.e` from `receivedItems.size` and the pieces "ITEM DITERIMA (" and ")".
                m0.b_2.h("INFORMASI PENERIMAAN", c1.r_2.c(1878228519, ReceiptInfoContent(receipt, 1), impl), impl, 54)
                m0.b_2.h(t.m_2.e((detailState.value as ReceiptState).receivedItems.size, "ITEM DITERIMA (", ")"),
                    c1.r_2.c(-777630306, ReceivedItemsContent(detailState, quantities, 1), impl), impl, 48)
                // This group is always opened, and closed at the `impl.r(false)` after the `if`,
                // whether or not the confirm button is drawn.
                impl.Z(-543127367)
                val status = receipt.status
                // The confirm button appears only for `ReceiptDraft` or `ReceiptSubmitted`. Any
                // other status goes straight on to `m0.b_2.q`.
                if (status is ReceiptDraft || status is ReceiptSubmitted) {
                    impl.Z(-543122366)
                    var confirm = impl.P()
                    // `CatalogToggles(confirmDialog, 21)` is built only on the marker, with no
                    // dependency check. It stays bound to the `confirmDialog` state seen on the
                    // first build.
                    if (confirm === u0.m_2.a) {
                        confirm = CatalogToggles(confirmDialog, 21)
                        impl.j0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    impl.r(false)
                    // `q0.s5_2.j` receives the confirm action, a modifier of `d_2.c(base, 1.0f)`
                    // followed by `d_2.e(..., 48f)`, false, `f0.f_2.a(8f)` and
                    // `ReceiptSlots.confirmButtonContent`.
                    q0.s5_2.j(onConfirm,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 48f),
                        false, f0.f_2.a(8f), null, null, null, ReceiptSlots.confirmButtonContent, impl, 805306422, 500)
                }
                impl.r(false)
                // `m0.b_2.q` takes the receipt and the `ReceiptViewModel`. It is drawn for every
                // status, after the optional button and before the 24f bottom spacer.
                m0.b_2.q(receipt, viewModel, impl, 0)
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, 24f), impl)
                impl.r(true)
                impl.r(false)
            }
        }
        return Unit
    }

    /**
     * Dispatches on `kind`. Kinds 0, 1, 2, 3 and 5 are drawn inline; 7 to 10, 14 to 16 and 18 go
     * to the private helpers; eight kinds return `Unit` without drawing; and any other value,
     * negative or above 20, reaches the order tab branch. Every branch returns `Unit`. The casts
     * of `p1`, `p2` and `p3` throw `ClassCastException` if the caller passes other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Overview header inside a `LazyItemScope`: an 8f spacer, then `OverviewHeader`. The
        // header receives the values of the first three states (stats, period, filter) and two
        // `StateToggles` callbacks, tags 21 and 22, bound to the `fourth` and `fifth` states.
        0 -> {
            p1 as LazyItemScope
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val gap = 8f
                val base = g1.n_2.a
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, gap), composer)
                // Each value is cast without a null check. The three states must hold non-null
                // `OverviewStats`, `OverviewPeriod` and `OverviewFilter` values, or the cast
                // throws.
                val stats = (first as u0.b1_2).value as OverviewStats
                val period = (second as u0.b1_2).value as OverviewPeriod
                val filter = (third as u0.b1_2).value as OverviewFilter
                val impl = composer as u0.q_2
                impl.Z(747077379)
                val firstToggle = fourth as u0.b1_2
                var firstCallback = impl.P()
                val empty = u0.m_2.a
                // Both toggle callbacks are built only on the `u0.m_2.a` marker, so they stay
                // bound to the `fourth` and `fifth` state objects present on the first build.
                if (firstCallback === empty) {
                    firstCallback = StateToggles(firstToggle, 21)
                    impl.j0(firstCallback)
                }
                val onFirstClick = firstCallback as () -> Unit
                impl.r(false)
                impl.Z(747079299)
                val secondToggle = fifth as u0.b1_2
                var secondCallback = impl.P()
                if (secondCallback === empty) {
                    secondCallback = StateToggles(secondToggle, 22)
                    impl.j0(secondCallback)
                }
                val onSecondClick = secondCallback as () -> Unit
                impl.r(false)
                // The header modifier is `d_2.c(base, 1.0f)` inset by 16f through `c_2.l`, passed
                // with the flags value 224256.
                SummaryCards.OverviewHeader(stats, period, filter, onFirstClick, onSecondClick,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(base,
                        1.0f), 16f, 0.0f, 2), composer, 224256)
            }
            Unit
        }
        // Address form body in a `ColumnScope`: five cascading dropdowns (country, province, city,
        // district, village), then postal code and full address text fields. Each dropdown below
        // country is enabled only when the level above has a selection and its own list is not
        // loading. Example: with a country chosen and provinces still loading, the province field
        // shows "Memuat..." with `provincesEnabled` false. The city field stays disabled until a
        // province is selected.
        1 -> {
            p1 as ColumnScope
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            // `form` is cast before the change test, so a wrong `first` slot throws even when the
            // body is not run.
            val form = first as AddressFormViewModel
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val loadingCountries = form.isLoadingCountries()
                val loadingText = "Memuat..."
                val countryPlaceholder = if (loadingCountries) "Memuat..." else "Pilih negara"
                val selectedCountry = form.selectedCountry()
                // Each `Country` becomes `DropdownOption(id, name)`, and the cast throws if the
                // list holds any other type. Countries come from `form.countries()`, while the
                // lower levels read `form.provinces.value` and its siblings, cast to `List`.
                val countryOptions = form.countries().map { DropdownOption((it as Country).id, it.name) }
                // Country is the top of the cascade, so it depends only on its own loading flag.
                val countriesEnabled = !form.isLoadingCountries()
                val base = g1.n_2.a
                val countryModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val impl = composer as u0.q_2
                impl.Z(-411333876)
                val countryChanged = impl.g(form)
                var countryCallback = impl.P()
                val empty = u0.m_2.a
                if (countryChanged || countryCallback === empty) {
                    // `AddressFormCallbacks` tags 12 to 16 serve country, province, city, district
                    // and village in that order. Each is rebuilt when `impl.g(form)` is true or on
                    // the marker.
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
                // The province level needs a selected country and provinces not loading. City,
                // district and village repeat the rule one level down.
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
                // District and village share this row, spaced 12f through `y.j_2.g(12f)`. Each
                // field receives `rowScope.b(base, 1.0f, true)` as its modifier.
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
                // The test is written the other way round from the other levels but gives the same
                // result: `loadingText` while loading, "Pilih kelurahan" otherwise.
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
                // Balances the row's `impl.d0()`. The two text fields below belong to the outer
                // `ColumnScope`.
                impl.r(true)
                // `g0.t0_2(3, 0, 123)` is the keyboard argument of the postal code field only.
                // That field uses `d_2.c(base, 0.5f)`, where the dropdowns use 1.0f.
                val postalKeyboard = g0.t0_2(3, 0, 123)
                val postalModifier = androidx.compose.foundation.layout.d_2.c(base, 0.5f)
                // The postal code value and callback come from slots `second` and `third`. The
                // value is cast to a non-null `String`, so a null postal code throws.
                CommonComponents.FormTextField(second as String, third as (Any?) -> Unit, postalModifier, null, "Masukkan kode pos", null,
                    null, null, null, false, false, true, 0, 0, postalKeyboard, null, "Kode Pos", false, null, null, null, impl, 24960,
                    1597488, 0, 2013160)
                // The full address field takes its value from `fourth` and its callback from
                // `fifth`, and is passed 5 and 3 with the "Alamat Lengkap" label.
                CommonComponents.FormTextField(fourth as String, fifth as (Any?) -> Unit, null, null, "Masukkan alamat lengkap", null, null,
                    null, null, false, false, false, 5, 3, null, null, "Alamat Lengkap", true, null, null,
                    null, impl, 24576, 14159280, 0, 1886188)
            }
            Unit
        }
        // Opening hours card for one day. A header row shows `dayName` and a control bound to
        // `isOpen`. A closed day then shows "Tutup". An open day shows a row with a fixed-width
        // all-day block (the "24h" label and a control bound to `isAllDay`) and two `TimeField`s
        // for the open and close times.
        2 -> {
            p1 as ColumnScope
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val base = g1.n_2.a
                val cardModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(base,
                    1.0f), 16f)
                // The five slot values come through the primary constructor: the day, the change
                // callbacks for its two controls, and the two time-pick actions.
                val day = first as OpeningHoursDay
                val onOpenChange = second as (Any?) -> Unit
                val onAllDayChange = third as (Any?) -> Unit
                val onPickOpenTime = fourth as () -> Unit
                val onPickCloseTime = fifth as () -> Unit
                val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(cardModifier, composer)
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
                val headerModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val spaceBetween = y.j_2.g
                val centerVertically = g1.b_2.k
                val headerPolicy = y.l1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerKey = impl.P
                val headerLocals = impl.n()
                val headerMaterialized = g1.a_2.c(headerModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(headerPolicy, setPolicy, composer)
                u0.d_2.I(headerLocals, setLocals, composer)
                if (impl.O || impl.P() != headerKey) {
                    m0.a_2.y(headerKey, impl, headerKey, setCompoundHash)
                }
                u0.d_2.I(headerMaterialized, setModifier, composer)
                val dayName = day.dayName
                val typographyLocal = kc_2.a
                val composerImpl = composer as u0.q_2
                // The day name style comes from `TextStyle.a` applied to `jc_2.j`, read through
                // `composerImpl.l(kc_2.a)`, with `s2.k_2.i` passed in one position.
                val titleStyle = TextStyle.a((composerImpl.l(typographyLocal) as jc_2).j, 0L, 0L, s2.k_2.i, null, 0L, 0L, null, 16777211)
                fb_2.b(dayName, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530)
                val isOpen = day.isOpen
                val primary = AppColors.primary
                val primaryFaded = n1.y_2.b(0.5f, primary)
                val muted = AppColors.muted
                // The header control shows `day.isOpen` and reports changes through
                // `onOpenChange`. Its colors come from `primary`, `primary` through
                // `n1.y_2.b(0.5f, ...)`, `muted`, and `muted` the same way.
                androidx.compose.material3.a_2.a(isOpen, onOpenChange, null, false,
                    q0.s5_2.r(primary, primaryFaded, 0L, muted, n1.y_2.b(0.5f, muted), 0L, composer, 65484), composer, 0, 92)
                impl.r(true)
                // A closed day shows only "Tutup". The hours row with the all-day block and both
                // time fields is drawn only when `isOpen` is true.
                if (!day.isOpen) {
                    impl.Z(161336286)
                    val closedStyle = (composerImpl.l(typographyLocal) as jc_2).k
                    fb_2.b("Tutup", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, closedStyle, composer, 390, 0,
                        65530)
                    impl.r(false)
                } else {
                    impl.Z(161600375)
                    val hoursModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val hoursPolicy = y.l1_2.b(y.j_2.g(12f), centerVertically, composer, 54)
                    val hoursKey = impl.P
                    val hoursLocals = impl.n()
                    val hoursMaterialized = g1.a_2.c(hoursModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(hoursPolicy, setPolicy, composer)
                    u0.d_2.I(hoursLocals, setLocals, composer)
                    if (impl.O || impl.P() != hoursKey) {
                        m0.a_2.y(hoursKey, impl, hoursKey, setCompoundHash)
                    }
                    u0.d_2.I(hoursMaterialized, setModifier, composer)
                    // The all-day block has a fixed width from `OpeningHours.allDayColumnWidth`
                    // and holds the "24h" label and the `q0.c1_2.a` control.
                    val allDayModifier = androidx.compose.foundation.layout.d_2.q(base, OpeningHours.allDayColumnWidth)
                    val allDayPolicy = y.l1_2.b(y.j_2.g(4f), centerVertically, composer, 54)
                    val allDayKey = impl.P
                    val allDayLocals = impl.n()
                    val allDayMaterialized = g1.a_2.c(allDayModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(allDayPolicy, setPolicy, composer)
                    u0.d_2.I(allDayLocals, setLocals, composer)
                    if (impl.O || impl.P() != allDayKey) {
                        m0.a_2.y(allDayKey, impl, allDayKey, setCompoundHash)
                    }
                    u0.d_2.I(allDayMaterialized, setModifier, composer)
                    val labelStyle = (composerImpl.l(typographyLocal) as jc_2).l
                    val secondary = AppColors.textSecondary
                    fb_2.b("24h", null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530)
                    // The control shows `day.isAllDay` and reports changes through
                    // `onAllDayChange`.
                    q0.c1_2.a(day.isAllDay, onAllDayChange, null, false, q0.s5_2.p(primary, muted, 0L, composer, 60), composer, 0, 44)
                    impl.r(true)
                    val rowScope = y.p1_2.a
                    // The time fields sit in a row given `rowScope.b(base, 1.0f, true)`, and each
                    // `TimeField` gets the same modifier. They are drawn even when `isAllDay` is
                    // true, since only `isOpen` is tested.
                    val timesModifier = rowScope.b(base, 1.0f, true)
                    val timesPolicy = y.l1_2.b(y.j_2.g(8f), centerVertically, composer, 54)
                    val timesKey = impl.P
                    val timesLocals = impl.n()
                    val timesMaterialized = g1.a_2.c(timesModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(timesPolicy, setPolicy, composer)
                    u0.d_2.I(timesLocals, setLocals, composer)
                    if (impl.O || impl.P() != timesKey) {
                        m0.a_2.y(timesKey, impl, timesKey, setCompoundHash)
                    }
                    u0.d_2.I(timesMaterialized, setModifier, composer)
                    OpeningHours.TimeField(day.openTime, onPickOpenTime, rowScope.b(base, 1.0f, true), composer, 0)
                    // An icon from `m0.g_2.D()`, drawn in the secondary color, sits between the
                    // open and close times.
                    q0.h5.b(m0.g_2.D(), null, null, secondary, composer, 3120, 4)
                    OpeningHours.TimeField(day.closeTime, onPickCloseTime, rowScope.b(base, 1.0f, true), composer, 0)
                    // Called while the times row, the hours row and the `impl.Z(161600375)` group
                    // are still open. The flags true, true, false match the `impl.r` arguments
                    // used elsewhere to balance a `d0` and a `Z`.
                    OutlinedCalls.endGroups(impl, true, true, false)
                }
                // Balances the outer card column's `impl.d0()`. The header row was closed earlier.
                impl.r(true)
            }
            Unit
        }
        // Filterable list screen: a 16f spacer, a search bar, filter chips, then one body. With no
        // items, loading shows the centered box and an error shows `ErrorState` with retry. With
        // both `visibleItems()` and `items` empty, `EmptyState` is drawn; otherwise a lazy column
        // of `LazyItemsContents` appears. Loading and errors count only when `items` is empty.
        3 -> {
            val padding = p1 as PaddingValues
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
                    queryCallback = StateSetters(query, 11)
                    impl.j0(queryCallback)
                }
                val onQueryChange = queryCallback as (Any?) -> Unit
                impl.r(false)
                FilterComponents.SearchBar(queryText, onQueryChange, composer, 48)
                val smallGap = 8f
                // `m0.a_2.g` is called with `base`, a gap, the composer and `uiState`, and its
                // result is read as `FilteredListState`. It runs once here with 8f and again with
                // 16f in the loading test below.
                val filter = (m0.a_2.g(base, smallGap, composer, uiState) as FilteredListState).filter
                impl.Z(-91059703)
                val viewModelChanged = impl.i(viewModel)
                var filterCallback = impl.P()
                if (viewModelChanged || filterCallback === empty) {
                    // `ViewModelCallbacks` tag 2 becomes the filter-change action for
                    // `FilterChips`. It is rebuilt when `impl.i(viewModel)` is true or on the
                    // marker.
                    filterCallback = ViewModelCallbacks(viewModel, 2)
                    impl.j0(filterCallback)
                }
                val onFilterChange = filterCallback as (Any?) -> Unit
                impl.r(false)
                FilterComponents.FilterChips(filter, onFilterChange, composer, 0)
                // Loading counts only with no items. A reload over existing items moves on to the
                // later tests and, with items present, ends in the list.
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
                    // An error counts only with no items. The message falls back to "Terjadi
                    // kesalahan" only if `errorMessage` reads null again here.
                    impl.Z(1472689261)
                    val message = (uiState.value as FilteredListState).errorMessage ?: "Terjadi kesalahan"
                    impl.Z(-91036989)
                    val retryChanged = impl.i(viewModel)
                    var retry = impl.P()
                    if (retryChanged || retry === empty) {
                        retry = RetryCallbacks(viewModel, 4)
                        impl.j0(retry)
                    }
                    val onRetry = retry as () -> Unit
                    impl.r(false)
                    FilterComponents.ErrorState(message, onRetry, composer, 0)
                    impl.r(false)
                } else if ((uiState.value as FilteredListState).visibleItems().isEmpty() && (uiState.value as FilteredListState).items.isEmpty()) {
                    // `EmptyState` needs both lists empty. When `items` exist but `visibleItems()`
                    // is empty, the list branch runs instead with `LazyItemsContents` and
                    // `uiState`.
                    impl.Z(1472985652)
                    FilterComponents.EmptyState(composer, 0)
                    impl.r(false)
                } else {
                    impl.Z(1473114023)
                    val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 0.0f, 0.0f, gap, 7)
                    val spacing = y.j_2.g(smallGap)
                    impl.Z(-91018274)
                    // The rebuild test covers `onCreate`, `uiState` and `onItemClick` through
                    // `impl.g`. `LazyItemsContents` receives tag 5.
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
        // Donut chart card in a `ColumnScope`, padded 16f. A header row shows the title and an
        // optional subtitle. A 16f spacer follows, then a row with the chart and, after a 24f
        // spacer, a legend column with one row per slice.
        5 -> {
            p1 as ColumnScope
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val base = g1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val cardPadding = 16f
                val cardModifier = androidx.compose.foundation.layout.c_2.j(fullWidth, cardPadding)
                val title = first as String
                // The subtitle slot may be null; `title`, `centerLabel` and `centerValue` are cast
                // to non-null `String`.
                val subtitle = second as String?
                val slices = third as List<*>
                val centerLabel = fourth as String
                val centerValue = fifth as String
                val arrangement = y.j_2.c
                val alignment = g1.b_2.m
                val columnPolicy = y.s_2.a(arrangement, alignment, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(cardModifier, composer)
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
                val headerModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val spaceBetween = y.j_2.g
                val centerVertically = g1.b_2.k
                val headerPolicy = y.l1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerKey = impl.P
                val headerLocals = impl.n()
                val headerMaterialized = g1.a_2.c(headerModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(headerPolicy, setPolicy, composer)
                u0.d_2.I(headerLocals, setLocals, composer)
                if (impl.O || impl.P() != headerKey) {
                    m0.a_2.y(headerKey, impl, headerKey, setCompoundHash)
                }
                u0.d_2.I(headerMaterialized, setModifier, composer)
                val typographyLocal = kc_2.a
                val composerImpl = composer as u0.q_2
                val titleStyle = (composerImpl.l(typographyLocal) as jc_2).h
                fb_2.b(title, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                impl.Z(-989669966)
                // A null subtitle draws nothing, but the `impl.Z(-989669966)` group is opened and
                // closed either way.
                if (subtitle != null) {
                    val subtitleStyle = (composerImpl.l(typographyLocal) as jc_2).l
                    fb_2.b(subtitle, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                        composer, 0, 0, 65530)
                }
                impl.r(false)
                impl.r(true)
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, cardPadding), composer)
                val chartModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val chartPolicy = y.l1_2.b(y.j_2.a, centerVertically, composer, 48)
                val chartKey = impl.P
                val chartLocals = impl.n()
                val chartMaterialized = g1.a_2.c(chartModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(chartPolicy, setPolicy, composer)
                u0.d_2.I(chartLocals, setLocals, composer)
                if (impl.O || impl.P() != chartKey) {
                    m0.a_2.y(chartKey, impl, chartKey, setCompoundHash)
                }
                u0.d_2.I(chartMaterialized, setModifier, composer)
                // `DonutChart` gets the slices, the center label and value, null, 0.0f and 140f.
                ChartCards.DonutChart(slices, centerLabel, centerValue, null, 0.0f, 140f, composer, 196608)
                // A 24f spacer through `d_2.q` separates the chart from the legend column.
                y.c_2.b(androidx.compose.foundation.layout.d_2.q(base, 24f), composer)
                val legendPolicy = y.s_2.a(y.j_2.g(8f), alignment, composer, 6)
                val legendKey = impl.P
                val legendLocals = impl.n()
                val legendMaterialized = g1.a_2.c(base, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(legendPolicy, setPolicy, composer)
                u0.d_2.I(legendLocals, setLocals, composer)
                if (impl.O || impl.P() != legendKey) {
                    m0.a_2.y(legendKey, impl, legendKey, setCompoundHash)
                }
                u0.d_2.I(legendMaterialized, setModifier, composer)
                impl.Z(1075795344)
                // One `LegendRow` is drawn per slice, in list order. The value goes through
                // `toInt()`, so a fractional value such as 12.9 shows as "12". An empty `slices`
                // list draws an empty legend column.
                for (slice in slices as List<ChartSlice>) {
                    ChartCards.LegendRow(0, slice.label, slice.color, slice.value.toInt().toString(), composer)
                }
                // These four calls close, in order, the legend loop group, the legend column, the
                // chart row and the card column.
                impl.r(false)
                impl.r(true)
                impl.r(true)
                impl.r(true)
            }
            Unit
        }
        7 -> itemSearchContent(p1, p2, p3)
        8 -> notificationSettingsContent(p1, p2, p3)
        9 -> syncCardContent(p1, p2, p3)
        10 -> groupedListContent(p1, p2, p3)
        // Kinds 4, 6, 11-13, 17, 19 and 20 (the searchable lists), which nothing in the tree constructs, are dropped
        // (README "Dropped"): they sized their refresh area through R8's static y.u.b on the column scope. Here they draw nothing.
        4, 6, 11, 12, 13, 17, 19, 20 -> Unit
        14 -> addressListContent(p1, p2, p3)
        15 -> addressDetailContent(p1, p2, p3)
        16 -> historyContent(p1, p2, p3)
        18 -> receiptDetailContent(p1, p2, p3)
        else -> {
            // Order tab screen in a padded column. An animated loading bar sits above a
            // `TabSelector` bound to `selectedTab.name`. Below them, `s0.h_2.a` takes
            // `isRefreshing`, a refresh action, and list content from `ComposableContents` tag 24
            // with `listState`, `uiState`, `viewModel` and `itemContent`.
            val padding = p1 as PaddingValues
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val fill = androidx.compose.foundation.layout.d_2.c
                val paddedModifier = androidx.compose.foundation.layout.c_2.i(fill, padding)
                // `first` must be an `ArrayList`; another `List` type throws here.
                val tabs = first as ArrayList<*>
                val viewModel = second as OrderTabsViewModel
                val uiState = third as u0.p2_2
                val listState = fourth as LazyListState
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
                // The loading bar shows only while `isLoading` is true and `orders` is not empty.
                // On a first load with no orders, `showLoadingBar` is false.
                val showLoadingBar = (uiState.value as OrderTabsState).isLoading && !(uiState.value as OrderTabsState).orders.isEmpty()
                val enter = r.c0_2.c(null, 3)
                val exit = r.c0_2.d(null, 3)
                val base = g1.n_2.a
                // `androidx.compose.animation.a_2.c` receives the flag, a `d_2.c(base, 1.0f)`
                // modifier, the enter and exit values from `r.c0_2`, and
                // `OrderListSlots.loadingIndicator`.
                androidx.compose.animation.a_2.c(showLoadingBar, androidx.compose.foundation.layout.d_2.c(base, 1.0f), enter,
                    exit, null, OrderListSlots.loadingIndicator, composer, 1600902, 16)
                // `TabSelector` receives the selected tab's `name` string, not the tab value
                // itself.
                val selectedTabName = (uiState.value as OrderTabsState).selectedTab.name
                impl.Z(-1351195933)
                val tabChanged = impl.g(viewModel)
                var tabCallback = impl.P()
                val empty = u0.m_2.a
                if (tabChanged || tabCallback === empty) {
                    // `TabCallbacks` tag 1 here and `OrderCallbacks` tag 1 below are both rebuilt
                    // when `impl.g(viewModel)` is true or on the marker.
                    tabCallback = TabCallbacks(viewModel, 1)
                    impl.j0(tabCallback)
                }
                val onTabSelect = tabCallback as (Any?) -> Unit
                impl.r(false)
                TabBars.TabSelector(tabs, selectedTabName, onTabSelect, androidx.compose.foundation.layout.c_2.k(base, 16f, 8f), composer, 3072)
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
                // `s0.h_2.a` gets the `fill` modifier without the padding, which was already
                // applied to the outer column. Its content is wrapped by `c1.r_2.c` under the key
                // 174634323.
                s0.h_2.a(isRefreshing, onRefresh, fill, null, null, null,
                    c1.r_2.c(174634323, ComposableContents(24, listState, uiState, viewModel, itemContent), composer), composer, 1573248, 56)
                // Balances the padded column's `impl.d0()`. Both callback groups were closed
                // earlier.
                impl.r(true)
            }
            Unit
        }
    }
}
