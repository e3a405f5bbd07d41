/*
 * Runs one screen's list load as a suspend function of a coroutine scope: the integer kind picks a
 * branch, the untyped target is cast to that branch's view model (or to a sheet state), and the
 * flag chooses between a refresh and a request for the state's current page. Most branches share
 * one shape: emit a loading update, then on refresh collect a repository flow into a
 * ResultCollector, otherwise fetch one page and emit a page update on success, or a failure update
 * plus an error event. Several branches keep the state read before suspending and compare it
 * afterwards, so a late answer does not overwrite a newer list or page number. A target that does
 * not match the kind fails at its cast with a ClassCastException.
 */
package app.loader

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import billing.ui.InvoiceViewModel
import billing.ui.PaymentError
import billing.ui.PaymentViewModel
import billing.ui.SettlementError
import billing.ui.SettlementViewModel
import billing.ui.ShowError as ShowInvoiceError
import app.productcategory.ProductCategoryViewModel
import app.productcategory.ShowError as ShowCategoryError
import app.productcategory.StateUpdater
import app.state3.Icons as UpdateEventBase
import app.order.ServiceStateUpdate
import app.customer.CustomerCrmViewModel
import app.customer.StateReducer as LoadStateUpdate
import app.customer.ShowError as ShowCustomerError
import app.customer.UpdateCopier
import app.finance.state.JournalListUpdate
import app.equipment.EquipmentViewModel
import app.equipment.ShowError as ShowEquipmentError
import app.finance.state.JournalLoadFailedEffect
import app.finance.state.JournalViewModel
import finance.PageResultUpdate
import app.finance.state.StateReducer
import app.inventory.InventoryStateReducer
import app.inventory.InventoryViewModel
import app.inventory.ShowError as ShowInventoryError
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import mc.c
import app.order.AddonViewModel
import app.order.FailureReducer
import app.order.OrderStatsViewModel
import app.order.ServiceStateUpdate as OutletListUpdate
import app.order.StateUpdater as OutletStateUpdate
import app.order.OutletViewModel2
import app.order.ServiceTypeViewModel
import app.order.ShowErrorMessage
import app.promo.state.PromoListStore
import app.promo.state.ShowErrorEvent
import app.receipt2.ReceiptStateReducer
import app.receipt2.ReceiptViewModel
import app.receipt2.ShowError as ShowReceiptError
import reports.ErrorStateUpdate
import repository.CategoryListFetch
import app.cache2.ProductListLambda as ProductListFetch
import app.result.Failure
import app.result.Success
import app.mvi.emit
import app.loader.ProductReducer as ResultUpdate
import request.RequestConfigAction as BillingStateUpdate
import app.adjustment.ShowError as ShowOpnameError
import app.adjustment.AdjustmentViewModel as StockAdjustmentViewModelHolder
import app.catalog.MultiLambda1 as WarehouseStateUpdate
import tasks.OrderStatsFetch
import app.transfer.ShowError as ShowTransferError
import app.transfer.ModuleInitializer as TransferStateUpdate
import app.transfer.TransferViewModel
import app.ui.screens.CheckoutMapperLambda as ListStateUpdate
import app.ui.screens.ScreenCallbacks as StatsStateUpdate
import app.warehouse.ShowError as ShowWarehouseError
import app.warehouse.WarehouseViewModel

/**
 * Loads data for one screen. Each [kind] selects one loading path.
 */
class DataLoader(
    private val target: Any,
    private val forceRefresh: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view models launch: the screen first, the continuation slot left null. */
    constructor(target: Any, forceRefresh: Boolean, completion: Continuation<*>?, kind: Int) : this(target, forceRefresh, kind)

    /** The same with the flag first, as the stock take and billing view models pass it. */
    constructor(forceRefresh: Boolean, target: Any, completion: Continuation<*>?, kind: Int) : this(target, forceRefresh, kind)

    /**
     * The scope argument is ignored; all work runs in the caller's coroutine, so cancelling that
     * coroutine cancels the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadData()

    /**
     * Kinds 0 to 17 each map to one branch; 18 and any other value, negatives included, fall
     * through to the inventory load.
     */
    suspend fun loadData() {
        when (kind) {
            0 -> loadProducts()
            1 -> loadProductCategories()
            2 -> loadPromos()
            3 -> loadBottomSheet()
            4 -> loadTransfers()
            5 -> loadWarehouses()
            6 -> loadJournals()
            7 -> loadOpnames()
            8 -> loadCustomers()
            9 -> loadEquipments()
            10 -> loadInvoices()
            11 -> loadPayments()
            12 -> loadSettlements()
            13 -> loadOutlets()
            14 -> loadAddons()
            15 -> loadOrderStats()
            16 -> loadServiceTypes()
            17 -> loadReceipts()
            else -> loadInventory()
        }
    }

    /**
     * Products are cached under a key built from the business, type filter and search, so each
     * filter and search combination gets its own cached first page.
     */
    private suspend fun loadProducts() {
        val vm = target as ProductViewModel
        // This snapshot is kept across the suspending fetch; the success and failure paths compare
        // it with the live state to detect a newer search, filter or page.
        val state = vm.state()
        val businessId = vm.sessionContext.id()
        val f = state.selectedTypeFilter?.toString()
        // A blank query becomes null, so an empty box and one holding only spaces share a key and
        // a request.
        val sq = state.searchQuery.ifBlank { null }
        // A refresh suspends until the cached flow completes, with each emitted result going
        // through the collector tagged 0.
        if (forceRefresh) {
            vm.emit(ListStateUpdate(18))
            val repo = vm.productRepo
            // String templates print null as the text null, so an unset filter or search still
            // yields a fixed, distinct key segment.
            repo.cachedList(
                "products:list:1:50:created_at:true:$businessId:null:$f:null:$sq",
                ProductListFetch(repo, businessId, f, null, sq, null),
            ).collect(ResultCollector(vm, 0))
        } else {
            vm.emit(ListStateUpdate(19))
            // The page number comes from the snapshot, so the request and the later rollback check
            // refer to the same page.
            when (val r = vm.productRepo.requestPage(state.currentPage, businessId, f, null, sq)) {
                // A next page, answered after a newer search or type chip started (a slow network), was added under its products: it is dropped.
                is Success -> if (vm.state().searchQuery == state.searchQuery && vm.state().selectedTypeFilter == state.selectedTypeFilter) vm.emit(PageLoadedUpdate(r.value, 0))
                is Failure -> { vm.emit(ListStateUpdate(20)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowError("Gagal memuat produk")) }
            }
        }
    }

    /**
     * Categories use the products' pattern with their own cache key, sorted by sort_order; the
     * value passed as the filter is the state's activeFilter.
     */
    private suspend fun loadProductCategories() {
        val vm = target as ProductCategoryViewModel
        val state = vm.state()
        val businessId = vm.sessionContext.id()
        val isLoading = state.activeFilter
        val sq = state.searchQuery.ifBlank { null }
        if (forceRefresh) {
            vm.emit(StateUpdater(6))
            val repo = vm.categoryRepo
            repo.cachedCategoryList(
                "product_categories:list:1:50:sort_order:false:$businessId:null:$isLoading:$sq",
                CategoryListFetch(repo, businessId, isLoading, sq, null),
            ).collect(ResultCollector(vm, 1))
        } else {
            vm.emit(StateUpdater(7))
            // The page size 50 is passed explicitly here and matches the size in the refresh cache
            // key.
            when (val r = vm.categoryRepo.requestCategoryPage(state.currentPage, 50, businessId, isLoading, sq)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 1))
                is Failure -> { vm.emit(StateUpdater(8)); vm.error(ShowCategoryError("Gagal memuat kategori produk")) }
            }
        }
    }

    /**
     * Promos are not scoped by business or search; a refresh observes 50-item pages, and a failed
     * page rolls currentPage back by one.
     */
    private suspend fun loadPromos() {
        val vm = target as PromoListStore
        val repo = vm.promoRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(StateUpdater(26))
            repo.observe(50).collect(ResultCollector(vm, 2))
        } else {
            vm.emit(StateUpdater(27))
            // On failure the rollback applies only if currentPage still equals the requested page:
            // a failed page 3 resets to 2, while a page already changed by a refresh in the
            // meantime is left as it is.
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 2))
                is Failure -> { vm.emit(StateUpdater(28)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowErrorEvent("Gagal memuat promo")) }
            }
        }
    }

    /**
     * For a sheet, the flag means show rather than refresh: true shows a hidden sheet and false
     * hides an expanded one; any other pairing, such as true with a partly expanded sheet, does
     * nothing.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private suspend fun loadBottomSheet() {
        val vm = target as SheetState
        if (forceRefresh && vm.currentValue == SheetValue.Hidden) {
            vm.show()
        } else if (!forceRefresh && vm.currentValue == SheetValue.Expanded) {
            vm.hide()
        }
    }

    /**
     * Transfers read currentPage from the live state at the request, and a failed page is not
     * rolled back, unlike promos or warehouses.
     */
    private suspend fun loadTransfers() {
        val vm = target as TransferViewModel
        val repo = vm.transferRepo
        if (forceRefresh) {
            vm.emit(TransferStateUpdate(7))
            repo.observe(50).collect(ResultCollector(vm, 7))
        } else {
            vm.emit(TransferStateUpdate(8))
            when (val r = repo.fetch(vm.state().currentPage, 50)) {
                is Success -> vm.emit(ResultUpdate(r, 19))
                is Failure -> { vm.emit(TransferStateUpdate(9)); vm.error(ShowTransferError("Gagal memuat transfer")) }
            }
        }
    }

    /**
     * Warehouses follow the promo pattern: 50-item pages, an observed flow on refresh, and a
     * rollback of currentPage when a page fails.
     */
    private suspend fun loadWarehouses() {
        val vm = target as WarehouseViewModel
        val repo = vm.warehouseRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(WarehouseStateUpdate(11))
            repo.observe(50).collect(ResultCollector(vm, 8))
        } else {
            vm.emit(WarehouseStateUpdate(12))
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 5))
                is Failure -> { vm.emit(WarehouseStateUpdate(13)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowWarehouseError("Gagal memuat gudang")) }
            }
        }
    }

    /**
     * Journals always make one direct API call with no cache flow: a refresh asks for page 1,
     * otherwise the current page, 20 rows by created_at.
     */
    private suspend fun loadJournals() {
        val vm = target as JournalViewModel
        vm.emit(JournalListUpdate(25))
        val api = vm.journalApi
        val page = if (forceRefresh) 1 else vm.state().currentPage
        val search = vm.state().searchQuery.ifBlank { null }
        val sid = vm.sessionContext.id()
        // The refresh flag goes into the page update, so the update itself decides whether the
        // rows replace the list or extend it.
        when (val r = api.fetchJournals(page, 20, "created_at", true, sid, search)) {
            is Success -> vm.emit(PageResultUpdate(forceRefresh, r, 0))
            is Failure -> { vm.emit(JournalListUpdate(26)); vm.error(JournalLoadFailedEffect("Gagal memuat jurnal")) }
        }
    }

    /**
     * Stock takes use 50-item pages with an observed flow on refresh; a success is wrapped whole
     * in SuccessUpdate, and a failure rolls the page back under the same condition as the other
     * lists.
     */
    private suspend fun loadOpnames() {
        val vm = target as StockAdjustmentViewModelHolder
        val repo = vm.adjustmentRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(StateReducer(15))
            repo.observe(50).collect(ResultCollector(vm, 14))
        } else {
            vm.emit(StateReducer(16))
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(SuccessUpdate(r, 3))
                is Failure -> { vm.emit(StateReducer(17)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowOpnameError("Gagal memuat opname")) }
            }
        }
    }

    /**
     * Customers are scoped by session and search, 20 per page; a refresh observes the first pages
     * through the collector tagged 16.
     */
    private suspend fun loadCustomers() {
        val vm = target as CustomerCrmViewModel
        val state = vm.state()
        val sid = vm.sessionContext.id()
        val search = state.searchQuery.ifBlank { null }
        if (forceRefresh) {
            vm.emit(UpdateEventBase(12))
            vm.customerApi.observeCustomers(20, sid, search).collect(ResultCollector(vm, 16))
        } else {
            vm.emit(UpdateEventBase(13))
            when (val r = vm.customerApi.fetchCustomers(state.currentPage, 20, sid, search)) {
                is Success -> {
                    // The view model's filters run on the fetched rows before the staleness check,
                    // so only filtered rows reach the update.
                    val items = vm.applyFilters(r.value.data)
                    // A page asked before the list's reload landed was added after the reload's first page (a slow network), and
                    // asked again: it is dropped.
                    if (vm.state().customers === state.customers) vm.emit(UpdateCopier(items, r.value, 0))
                }
                is Failure -> { vm.emit(UpdateEventBase(14)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowCustomerError("Gagal memuat pelanggan")) }
            }
        }
    }

    /**
     * Equipment follows the same 50-item fetch, page update and rollback pattern as warehouses and
     * receipts.
     */
    private suspend fun loadEquipments() {
        val vm = target as EquipmentViewModel
        val repo = vm.equipmentRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(LoadStateUpdate(15))
            repo.observe(50).collect(ResultCollector(vm, 19))
        } else {
            vm.emit(LoadStateUpdate(16))
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 6))
                is Failure -> { vm.emit(LoadStateUpdate(17)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowEquipmentError("Gagal memuat peralatan")) }
            }
        }
    }

    /**
     * Invoices use 20-item pages; a failed page emits the failure update and error event without
     * touching currentPage.
     */
    private suspend fun loadInvoices() {
        val vm = target as InvoiceViewModel
        val repo = vm.invoiceRepo
        if (forceRefresh) {
            vm.emit(BillingStateUpdate(15))
            repo.observe(20).collect(ResultCollector(vm, 20))
        } else {
            vm.emit(BillingStateUpdate(16))
            when (val r = repo.fetch(vm.state().currentPage, 20)) {
                is Success -> vm.emit(SuccessUpdate(r, 18))
                is Failure -> { vm.emit(BillingStateUpdate(17)); vm.error(ShowInvoiceError("Gagal memuat tagihan")) }
            }
        }
    }

    /**
     * Payments make one call in both cases with 100 rows per page; only the refresh path bypasses
     * the repository's plain fetch.
     */
    private suspend fun loadPayments() {
        val vm = target as PaymentViewModel
        vm.emit(BillingStateUpdate(20))
        val repo = vm.paymentRepo
        // A refresh pins the page to 1, and the stored key is built from the same page, size and
        // sort as the request, so later reads of that key find this result.
        val page = if (forceRefresh) 1 else vm.state().currentPage
        // A refresh reads the first page from the backend (and stores it): read from the cache, a payment made since stayed out for its 15 minutes.
        when (val r = if (forceRefresh) repo.fetchAndStore(repo.listKey(1, 100, "created_at"), 1, 100, "created_at", true) else repo.fetch(page, 100)) {
            is Success -> vm.emit(PageResultUpdate(forceRefresh, r, 2))
            is Failure -> { vm.emit(BillingStateUpdate(21)); vm.error(PaymentError()) }
        }
    }

    /**
     * Settlements mirror invoices: 20-item pages, an observed flow on refresh, and no page
     * rollback on failure.
     */
    private suspend fun loadSettlements() {
        val vm = target as SettlementViewModel
        val repo = vm.settlementRepo
        if (forceRefresh) {
            vm.emit(BillingStateUpdate(22))
            repo.observe(20).collect(ResultCollector(vm, 21))
        } else {
            vm.emit(BillingStateUpdate(23))
            when (val r = repo.fetch(vm.state().currentPage, 20)) {
                is Success -> vm.emit(SuccessUpdate(r, 20))
                is Failure -> { vm.emit(BillingStateUpdate(24)); vm.error(SettlementError()) }
            }
        }
    }

    /**
     * Outlets append each fetched page to the list held at the time of the answer and save the
     * merged list in the session context.
     */
    private suspend fun loadOutlets() {
        val vm = target as OutletViewModel2
        val repo = vm.outletRepo
        if (forceRefresh) {
            vm.emit(OutletStateUpdate(13))
            repo.observe(20).collect(ResultCollector(vm, 22))
        } else {
            vm.emit(OutletStateUpdate(14))
            when (val r = repo.fetch(vm.state().currentPage, 20)) {
                is Success -> {
                    // The list is read after the fetch returns, so rows that arrived during the
                    // request are kept ahead of this page.
                    val items = vm.state().outlets + r.value.data
                    vm.emit(OutletListUpdate(items, vm, r.value, 2))
                    // Saving after the emit stores the same merged list the screen now shows; a
                    // failed page changes neither the list nor the session.
                    vm.sessionContext.saveOutlets(items)
                }
                is Failure -> vm.emit(FailureReducer(r.error, 22))
            }
        }
    }

    /**
     * Add-ons are scoped by session, branch and search, 20 per page by created_at, newest first.
     */
    private suspend fun loadAddons() {
        val vm = target as AddonViewModel
        val session = vm.sessionContext
        // The loading update receives the page chosen here, so a refresh reports page 1 before the
        // request starts.
        val page = if (forceRefresh) 1 else vm.state().currentPage
        vm.emit(AddonLoadingUpdate(forceRefresh, page, vm))
        val search = vm.state().searchQuery.ifBlank { null }
        val sid = session.id()
        val branchId = session.branchId()
        when (val r = vm.addonApi.fetchPage(page, 20, "created_at", true, sid, branchId, search)) {
            is Success -> {
                // A refresh replaces the list with the first page; any other page is appended to
                // the add-ons in the live state.
                val items = if (forceRefresh) r.value.data else vm.state().addons + r.value.data
                vm.emit(UpdateCopier(items, r.value, 1))
            }
            is Failure -> vm.emit(FailureReducer(r.error, 23))
        }
    }

    /**
     * Order stats fetch two result sets at once, count orders inside the selected period and the
     * equally long period just before it, and build the summary, breakdown, details and extras
     * from them.
     */
    private suspend fun loadOrderStats() {
        val vm = target as OrderStatsViewModel
        vm.emit(io.ktor.http.b_2(forceRefresh, 1))
        try {
            // Both requests run inside coroutineScope, so a failure in either is thrown here and
            // handled by the catch below.
            val (ordersResult, otherResult) = coroutineScope(OrderStatsFetch(vm, null, 25))
            // A failed result counts as no rows, so one failed set still lets the other produce
            // statistics instead of an error.
            val orders = when (ordersResult) {
                is Success -> ordersResult.value.data
                is Failure -> emptyList()
            }
            val others = when (otherResult) {
                is Success -> otherResult.value.data
                is Failure -> emptyList()
            }
            // The current date and every period bound use the device's default time zone, so the
            // same orders can fall into different days on devices in different zones.
            val timeZone = TimeZone.currentSystemDefault()
            val today = Clock.System.now().toLocalDateTime(timeZone).date
            val (startDate, endDate) = vm.resolveRange(vm.state().selectedPeriod, today, vm.state().customRange)
            val from = startDate.atStartOfDayIn(timeZone)
            // Moving the end date forward one day and taking its start makes the window half-open,
            // so orders anywhere in the end day are counted and none from the next.
            val until = endDate.plus(DatePeriod(0, 0, 1)).atStartOfDayIn(timeZone)
            val spanDays = endDate.c() - startDate.c()
            // Start of the period of the same length just before the selected one
            val previousFrom = startDate.minus(DatePeriod(0, 0, 1)).minus(DatePeriod(0, 0, spanDays)).atStartOfDayIn(timeZone)
            // Orders with no resolvable instant are left out of both windows.
            val current = orders.filter {
                val at = vm.orderInstant(it)
                at != null && at >= from && at < until
            }
            // With a span of 6, a start on the 10th gives a previous start on the 3rd, so the
            // previous window covers the 3rd to the 9th, seven days like the 10th to the 16th.
            val previous = orders.filter {
                val at = vm.orderInstant(it)
                at != null && at >= previousFrom && at < from
            }
            val summary = vm.buildSummary(current, previous, timeZone)
            val breakdown = vm.buildBreakdown(current)
            val details = vm.buildDetails(current)
            val extras = vm.buildExtras(others)
            vm.emit(StatsStateUpdate(summary, current, breakdown, details, extras, 8))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops as cancelled instead of showing an
            // error.
            if (e is CancellationException) throw e
            vm.emit(ErrorStateUpdate(e, 6))
            // An exception without a message falls back to a fixed default text.
            vm.error(ShowErrorMessage(e.message ?: "Gagal memuat data"))
        }
    }

    /**
     * Service types take 20-item pages; a refresh observes a flow, and a page request first emits
     * an update carrying the requested page.
     */
    private suspend fun loadServiceTypes() {
        val vm = target as ServiceTypeViewModel
        val repo = vm.typeApi
        if (forceRefresh) {
            vm.emit(ServiceTypeStateUpdate(24))
            repo.observe(20).collect(ResultCollector(vm, 23))
        } else {
            // The page is read once and used for both the loading update and the request, so the
            // two always agree.
            val page = vm.state().currentPage
            vm.emit(com.arkivanov.decompose.router.pages.IconDrawFunction(page, 3))
            when (val r = repo.fetch(page, 20)) {
                is Success -> vm.emit(ServiceTypeStateUpdate(22, vm, r.value))
                is Failure -> vm.emit(FailureReducer(r.error, 28))
            }
        }
    }

    /**
     * Receipts follow the shared pattern: 50-item pages, an observed flow on refresh, and a
     * rollback of currentPage on a failed page.
     */
    private suspend fun loadReceipts() {
        val vm = target as ReceiptViewModel
        val repo = vm.receiptRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(ReceiptStateReducer(8))
            repo.observe(50).collect(ResultCollector(vm, 24))
        } else {
            vm.emit(ReceiptStateReducer(9))
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 10))
                is Failure -> { vm.emit(ReceiptStateReducer(10)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowReceiptError("Gagal memuat penerimaan")) }
            }
        }
    }

    /**
     * Inventory is the fallback branch for kind 18 and every unmatched kind, with the same 50-item
     * pages and page rollback on failure.
     */
    private suspend fun loadInventory() {
        val vm = target as InventoryViewModel
        val repo = vm.inventoryRepo
        val state = vm.state()
        if (forceRefresh) {
            vm.emit(InventoryStateReducer(4))
            repo.observe(50).collect(ResultCollector(vm, 25))
        } else {
            vm.emit(InventoryStateReducer(5))
            when (val r = repo.fetch(state.currentPage, 50)) {
                is Success -> vm.emit(PageLoadedUpdate(r.value, 11))
                is Failure -> { vm.emit(InventoryStateReducer(6)); vm.setState { if (currentPage == state.currentPage) copy(currentPage = currentPage - 1) else this }; vm.error(ShowInventoryError("Gagal memuat inventori")) }
            }
        }
    }
}
