@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import app.api.OrderApiClient
import app.auth4.SessionManager
import app.api.OrderItemApiClient
import app.api.OrderItemDto
import app.auth4.CategoryRepository
import app.cache2.ServiceCache
import app.inventory.InventoryViewModel
import app.inventory.LoadIntent
import app.result.Success
import app.data.Session
import app.laundry.OrderStatusCancelled
import app.laundry.OrderStatusCompleted
import app.model.Order
import app.model.Payment
import app.network.OrderClient
import app.network.PaymentClient
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FiscalPeriod
import app.order.DailyRevenue
import app.viewmodel.ViewDailyReportManager
import app.order.DateFilter
import app.order.OrderStatsViewModel
import app.order.SelectDateFilter
import app.outlet.ActionLambda2
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow
import billing.ui.InvoiceViewModel
import billing.ui.PaymentViewModel
import billing.ui.Search
import billing.ui.SettlementIntent
import app.ui.screens.DialogBlock
import app.ui.screens.ScreenLambda2
import app.ui.screens.OutletPickerCard
import androidx.compose.material.icons.filled.Payments
import billing.ui.SettlementViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import receipt.CurrencyFormatter.formatRupiahDouble

/** A report page: its [ReportHeader], then [content] as a list. */
@Composable
fun ReportPage(title: String, onBack: () -> Unit, loading: Boolean, error: String?, content: LazyListScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ReportHeader(title, onBack, loading, error)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

/** The accounting screens' bars as the first commit draws them: accounts.SwitchLambda's case, the title and its back button. */
private val accountingBars = mapOf("Rekonsiliasi Bank" to 1, "Daftar Akun (COA)" to 3, "Laporan Keuangan" to 5, "Buku Besar" to 7,
    "Detail Jurnal" to 9, "Jurnal Umum" to 11)

/** The report screens' bars as the first commit draws them: promo.ui.ScreenContentFunction's kind, the title and its back button. */
private val reportBars = mapOf("Periode Keuangan" to 11, "Tagihan / Invoice" to 14, "Ringkasan Pembayaran" to 16,
    "Rincian Pendapatan" to 18, "Penyelesaian / Settlement" to 20, "Laporan Harian/Mingguan/Bulanan" to 9)

/** A report page's top: the back arrow and [title], a progress bar while [loading], the [error]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReportHeader(title: String, onBack: () -> Unit, loading: Boolean, error: String?) {
    val bar = remember(title, onBack) {
        accountingBars[title]?.let { accounts.SwitchLambda(it, onBack) } ?: reportBars[title]?.let { promo.ui.ScreenContentFunction(it, onBack) }
    } as ((Any?, Any?) -> Any?)?
    if (bar != null) bar(u0.q_2.wrap(currentComposer), 0)
    else Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
    if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
    error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
}

/**
 * The load error that the billing view models (invoices, payments, settlements) send as an effect, their state keeping
 * none: the effect's message ("Gagal memuat tagihan", ...), until the next load starts.
 */
@Composable
fun loadError(viewModel: app.mvi.BaseViewModel<*, *, *>, loading: Boolean): String? {
    val message = remember(viewModel) { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { viewModel.effects.collect { message.value = it.toString().substringAfter("message=").removeSuffix(")") } }
    LaunchedEffect(loading) { if (loading) message.value = null }
    return message.value
}

/** A row of filter chips: [options] as (label, value), the one equal to [selected] checked. */
@Composable
fun <T> ChoiceChips(options: List<Pair<String, T>>, selected: T, onSelect: (T) -> Unit) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { (label, value) -> FilterChip(value == selected, { onSelect(value) }, { Text(label) }) }
    }
}

/** Runs the view model's open step (a kind of [ActionLambda2]) once per view model. */
@Suppress("UNCHECKED_CAST")
@Composable
fun OpenEffect(kind: Int, viewModel: Any) {
    LaunchedEffect(viewModel, block = ActionLambda2(kind, viewModel, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The business report for a period (OrderStatsViewModel): the period chips and refresh, then the
 * cards of [LazyItemRenderer] of [kinds], and the export buttons (no export handler is in the tree).
 */
@Composable
fun PeriodReportPage(title: String, kinds: List<Int>, onBack: () -> Unit) {
    val viewModel: OrderStatsViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel, block = SendIntentSuspendLambda(viewModel))
    // The period sheet (ScreenLambda2 case 5): the periods, and "Pilih Tanggal" with its date picker.
    val sheetVisible = remember { u0.b1_2.of(mutableStateOf(false)) }
    val showDatePicker = remember { u0.b1_2.of(mutableStateOf(false)) }
    val selectedDate = remember { u0.b1_2.of(mutableStateOf(state.customDate)) }
    val sheetState = q0.c9_2(rememberModalBottomSheetState(skipPartiallyExpanded = true))
    val scope = rememberCoroutineScope()
    if (sheetVisible.value == true) ModalBottomSheet({ sheetVisible.value = false }, sheetState = sheetState.state) {
        ScreenLambda2(viewModel, scope, sheetState, state, showDatePicker, selectedDate, sheetVisible, 5)(this, u0.q_2.wrap(currentComposer), 0)
    }
    // The outlet sheet (ScreenLambda2's last case): the session's outlets, a pick made active (ScreenCallbacks 6).
    val session: SessionManager = koinInject()
    val active = session.activeOutlet.collectAsState()
    val outletSheet = remember { u0.b1_2.of(mutableStateOf(false)) }
    val outletSheetState = q0.c9_2(rememberModalBottomSheetState(skipPartiallyExpanded = true))
    if (outletSheet.value == true) ModalBottomSheet({ outletSheet.value = false }, sheetState = outletSheetState.state) {
        ScreenLambda2(scope, session, outletSheetState, viewModel, u0.p2_2.of(session.outlets.collectAsState()), u0.p2_2.of(active), outletSheet, 6)(this, u0.q_2.wrap(currentComposer), 0)
    }
    ReportPage(title, onBack, state.isLoading, state.error) {
        item { OutletPickerCard(active.value?.code ?: "-", active.value != null) { outletSheet.value = true } }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton({ sheetVisible.value = true }, Modifier.weight(1f)) { Text(state.dateFilterLabel) }
                OutlinedButton(remember(viewModel) { SendIntentAction(viewModel) }) { Text("Muat ulang") }
            }
        }
        item { SummaryStatsItem(state.totalOrders, state.totalRevenue, state.completedOrders) }
        kinds.forEach { kind -> item { LazyItemRenderer(state, kind).invoke(this) } }
        // The period's revenue per day as bars (BreakdownCardContent kind 0: the breakdown chart).
        val days = ArrayList(state.dailyRevenue.filterIsInstance<DailyRevenue>().map { it.label to it.amount })
        if (days.isNotEmpty()) item { BreakdownCardContent(days, days.maxOf { it.second }, 0)() }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton({}) { ExportActions.pdfButton.Content() }
                OutlinedButton({}) { ExportActions.csvButton.Content() }
            }
        }
    }
}

/** The invoice status chips: (label, the status's wire name). */
private val invoiceStatuses = listOf("Lunas" to "paid", "Terkirim" to "sent", "Jatuh tempo" to "overdue", "Draft" to "draft")

/**
 * Invoices: the summary card, then the first commit's body (ScreenLambda2 case 2: search, status
 * chips whose "Semua" clears the filter, one row an invoice); a tapped invoice opens its detail with
 * its lines (invoiceDetailScreen, through its restart lambda DialogBlock).
 */
@Composable
fun InvoicesPage(onBack: () -> Unit) {
    val viewModel: InvoiceViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val openId = remember { mutableStateOf<String?>(null) }
    val search = remember { u0.b1_2.of(mutableStateOf(state.searchQuery)) }
    val status = remember { u0.b1_2.of(mutableStateOf<Any?>(invoiceStatuses.find { it.second == state.selectedStatusFilter })) }
    OpenEffect(7, viewModel)
    // What a part-paid invoice still owes: its total less its order's completed payments.
    val payments: PaymentViewModel = koinInject()
    OpenEffect(8, payments)
    val paid = payments.state.collectAsState().value.payments.filter { it.status.toString() == "completed" }
    if (openId.value != null) app.ui.screens.HostBack { openId.value = null } // the host's back (Escape) closes the opened record, as its back does
    openId.value?.let { id -> DialogBlock(id, { openId.value = null }, Modifier, 0, 2).invoke(u0.q_2.wrap(currentComposer), 0); return }
    val query = search.value as String
    LaunchedEffect(query) { if (query != state.searchQuery) viewModel.handleIntent(Search(query)) }
    val invoices = state.invoices
    val body = remember(viewModel, invoices) {
        ScreenLambda2(status, viewModel, invoices, { id: String -> openId.value = id }, invoices, search, invoiceStatuses, 2)
    }
    Column {
        ReportHeader("Tagihan / Invoice", onBack, state.isLoading, state.error ?: loadError(viewModel, state.isLoading))
        // A void (cancelled) invoice is owed by no one: it is neither paid nor receivable.
        val unpaid = invoices.filter { it.status.toString() !in setOf("paid", "void", "cancelled") }
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            InvoiceSummaryCard(invoices, invoices.count { it.status.toString() == "paid" }, unpaid.size, invoices.count { it.status.toString() == "overdue" }, unpaid.sumOf { inv -> inv.totalAmount - paid.filter { inv.orderId != null && it.orderId == inv.orderId }.sumOf { it.amount } }).invoke(this)
            // Each status's count and total, in its colour (StatusItem, drawn by AmountLabelContent).
            val colors = listOf(Color(0xFF10B981), Color(0xFF2563EB), Color(0xFFEF4444), Color(0xFF6B7280))
            val statuses = invoiceStatuses.mapIndexed { i, (label, status) ->
                invoices.filter { it.status.toString() == status }.let { StatusItem(label, it.size, it.sumOf { inv -> inv.totalAmount }, colors[i]) }
            }.filter { it.count > 0 }
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                statuses.forEach { AmountLabelContent(0, it.color.value.toLong(), "${it.label} ${it.count} · ${formatRupiahDouble(it.amount)}").invoke(u0.q_2.wrap(currentComposer), 0) }
            }
        }
        body(PaddingValues(0.dp), u0.q_2.wrap(currentComposer), 0)
    }
}

/**
 * Payments received: the first commit's summary (ReportContentBuilder: the total received, a
 * card a payment channel, the channels' shares), then each channel's total and share.
 */
@Composable
fun PaymentsPage(onBack: () -> Unit) {
    val viewModel: PaymentViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    OpenEffect(8, viewModel)
    val total = state.payments.sumOf { it.amount }
    val byChannel = state.payments.groupBy { it.channel.toString() }
    val share = { amount: Double -> if (total > 0) amount / total * 100 else 0.0 }
    val groups = ArrayList(byChannel.map { (channel, payments) ->
        val amount = payments.sumOf { it.amount }
        PaymentMethodGroup(channel, Icons.Filled.Payments, payments.size, amount, share(amount).toInt(), MaterialTheme.colorScheme.primary)
    })
    val shares = byChannel.map { (channel, payments) -> payments.sumOf { it.amount }.let { BreakdownItem(channel, it, (share(it) / 100).toFloat(), MaterialTheme.colorScheme.primary) } }
    Column {
        ReportHeader("Ringkasan Pembayaran", onBack, state.isLoading, state.error ?: loadError(viewModel, state.isLoading))
        LazyColumn(contentPadding = PaddingValues(16.dp)) {
            ReportContentBuilder(groups, total, shares.toMutableList()).invoke(this)
            item { PaymentSectionContent(byChannel, total) }
        }
    }
}

/**
 * Settlements: the status chips ("Semua" clears the filter, then the first commit's chip items), the summary card, then the first
 * commit's list (Delivery case 4: its header, one row a settlement, its footer).
 */
@Composable
fun SettlementsPage(onBack: () -> Unit) {
    val viewModel: SettlementViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val showSales = remember { mutableStateOf<Any?>(true) }
    OpenEffect(9, viewModel)
    val settlements = state.settlements
    Column {
        ReportHeader("Penyelesaian / Settlement", onBack, state.isLoading, state.error ?: loadError(viewModel, state.isLoading))
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // "Semua" clears the filter; each status is the first commit's chip item (ListItemRenderer 5: its label with the count
            // of its settlements, marked while the filter is its status, a tap through IntentDispatcher 14).
            val statuses = remember { listOf("completed" to "Selesai", "pending" to "Menunggu", "processing" to "Diproses") }
            val listState = remember(state) { u0.b1_2.of(mutableStateOf(state)) }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                item { FilterChip(state.selectedStatusFilter == null, { viewModel.handleIntent(SettlementIntent(null)) }, { Text("Semua") }) }
                items(statuses.size) { app.ui.screens.ListItemRenderer(statuses, viewModel, listState, 5)(this, it, u0.q_2.wrap(currentComposer), 0) }
            }
            // The card sums this month's settlements (by the local month their period starts in), as its title says.
            val zone = TimeZone.currentSystemDefault()
            val month = Clock.System.now().toLocalDateTime(zone).let { it.year to it.month }
            val monthly = settlements.filter { it.periodStart.toLocalDateTime(zone).let { d -> d.year to d.month } == month }
            val paid = monthly.filter { it.status.toString() == "completed" }.sumOf { it.netAmount }
            val net = monthly.sumOf { it.netAmount }
            Card(Modifier.fillMaxWidth()) {
                SettlementSummaryCard(monthly.sumOf { it.grossAmount }, monthly.sumOf { it.platformCommission },
                    monthly.sumOf { it.paymentGatewayFees }, net, paid, net - paid).invoke(this)
            }
        }
        // Its rows while the header or footer shows them.
        val rows = if (showSales.value == true) settlements else emptyList()
        val content = remember(viewModel, settlements, rows) { app.ui.screens.Delivery(4, rows, showSales, viewModel, settlements) }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(contentPadding = PaddingValues(16.dp), content = content as LazyListScope.() -> Unit)
    }
}

/** The orders' lines (each order's items) with their service's category, "Lainnya" for a line without one. */
private suspend fun orderLines(itemApi: OrderItemApiClient, services: ServiceCache, categories: CategoryRepository, orders: List<Order>): List<Pair<OrderItemDto, String>> {
    val names = (categories.loadCategories(1) as? Success)?.value?.items.orEmpty().associate { it.id to it.name }
    val category = (services.fetchAndStore(services.listKey(1, 100, "created_at"), 1, 100, "created_at", true) as? Success)?.value?.items.orEmpty()
        .associate { it.id to it.categoryId?.let(names::get) }
    return orders.flatMap { (itemApi.getItemsByOrderId(it.id) as? Success)?.value?.data.orEmpty() }.map { it to (category[it.serviceId] ?: "Lainnya") }
}

/** Fiscal periods. */
@Composable
fun FiscalPeriodsPage(onBack: () -> Unit) {
    val viewModel: app.finance.state.FiscalPeriodViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    OpenEffect(6, viewModel)
    // The first commit's period report (InvoiceActionContent's period form): the current period's
    // card, each previous period's card (GeneratedLambda kind 0), then each period's revenue and their total.
    val periods = ArrayList<Any?>(state.periods.filterIsInstance<FiscalPeriod>())
    val current = periods.filterIsInstance<FiscalPeriod>().let { all -> all.find { it.isCurrent } ?: all.firstOrNull() }
    // The current period's revenue, then each previous one's, as their cards stand: the order of the trend's names.
    val previous = ArrayList(periods.filter { it !== current })
    val revenue = ArrayList<Any?>((listOfNotNull(current) + previous).map { (it as FiscalPeriod).totalRevenue })
    Column {
        ReportHeader("Periode Keuangan", onBack, state.isLoading, state.error)
        if (current != null) InvoiceActionContent(current, previous, revenue, revenue.sumOf { it as Double })(PaddingValues(0.dp))
    }
}

/**
 * The daily, weekly or monthly summary (`DailySummaryContent`): the active outlet's newest orders and
 * their payments ([loadOrders]), counted over today, this week (from Monday) or this month.
 */
@Composable
fun DailyReportPage(onBack: () -> Unit) {
    val orderApi: OrderApiClient = koinInject()
    val paymentClient: PaymentClient = koinInject()
    val sessionManager: SessionManager = koinInject()
    val orderClient = remember(orderApi) { OrderClient(orderApi) }
    val session = remember(sessionManager) { Session(sessionManager) }
    val isLoading = remember { mutableStateOf(false) }
    val orders = remember { mutableStateOf(emptyList<Order>()) }
    val payments = remember { mutableStateOf(emptyList<Payment>()) }
    val filter = remember { mutableStateOf("Harian") }
    // Read again when the active outlet changes, as the order list is.
    LaunchedEffect(sessionManager.activeOutlet.collectAsState().value?.id) { loadOrders(orderClient, session, paymentClient, isLoading, orders, payments) }
    // The provider's supplies as the inventory page loads them (its view model's LoadIntent), for the day's stock counts.
    val inventory: InventoryViewModel = koinInject()
    val stock by inventory.state.collectAsState()
    LaunchedEffect(inventory) { inventory.handleIntent(LoadIntent) }
    val itemApi: OrderItemApiClient = koinInject()
    val services: ServiceCache = koinInject()
    val categories: CategoryRepository = koinInject()
    val zone = TimeZone.currentSystemDefault()
    val today = Clock.System.now().toLocalDateTime(zone).date
    val from = when (filter.value) {
        "Mingguan" -> today.minus(DatePeriod(days = today.dayOfWeek.ordinal))
        "Bulanan" -> LocalDate(today.year, today.month, 1)
        else -> today
    }
    val inPeriod = { at: Instant? -> at != null && at.toLocalDateTime(zone).date >= from }
    val periodOrders = orders.value.filter { inPeriod(it.createdAt) }
    val valid = periodOrders.filter { it.status !is OrderStatusCancelled }
    // The payments of the active outlet's orders: the loader reads the provider's newest payments, of every outlet.
    val outletPayments = payments.value.filter { p -> orders.value.any { it.id == p.orderId } }
    val periodPayments = outletPayments.filter { inPeriod(it.paidAt) }
    val byMethod = LinkedHashMap<String, Double>()
    periodPayments.forEach { byMethod[it.channel.toString()] = (byMethod[it.channel.toString()] ?: 0.0) + it.amount }
    // "Rincian Hari" shows one day's report as the first commit's daily report lists it
    // (dailyReportSections); its print, share, export and view actions have no handler in the tree.
    val dayView = remember { mutableStateOf(false) }
    val dayText = remember { mutableStateOf(today.toString()) }
    Column {
        ReportHeader("Laporan Harian/Mingguan/Bulanan", onBack, isLoading.value, null)
        Box(Modifier.padding(horizontal = 16.dp)) { ChoiceChips(listOf("Ringkasan" to false, "Rincian Hari" to true), dayView.value, { dayView.value = it }) }
        if (dayView.value) {
            val day = runCatching { LocalDate.parse(dayText.value.trim()) }.getOrNull()
            val onDay = { at: Instant? -> at != null && at.toLocalDateTime(zone).date == day }
            val dayOrders = orders.value.filter { onDay(it.createdAt) }
            val dayPayments = outletPayments.filter { onDay(it.paidAt) }.groupBy { it.channel.toString() }.map { (k, v) -> k to v.sumOf { it.amount } }
            val sold = dayOrders.filter { it.status !is OrderStatusCancelled }
            val lines = remember { mutableStateOf(emptyList<Pair<OrderItemDto, String>>()) }
            LaunchedEffect(sold.map { it.id }) { lines.value = orderLines(itemApi, services, categories, sold) }
            // Low stock by the inventory state's rule (filteredItems: flagged or at/under its minimum), out of stock as its rows' "Habis" (none left).
            val report = ViewDailyReportManager(dayText.value, sold.sumOf { it.grandTotal }, dayPayments,
                dayOrders.count { it.status is OrderStatusCompleted }, dayOrders.map { it.orderNumber to it.grandTotal },
                stock.inventoryItems.size, stock.filteredItems.size, stock.inventoryItems.count { it.currentStock <= 0 },
                lines.value.groupBy { it.first.itemName.orEmpty() }.map { (name, l) -> name to l.sumOf { it.first.quantity } },
                lines.value.groupBy { it.second }.map { (category, l) -> category to l.sumOf { it.first.total } })
            val none = {}
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                dailyReportSections(report, none, none, none, none, none, none, false, none, none, none, none, none) { dayText.value = it }
            }
            return@Column
        }
        DailySummaryContent(
            PaddingValues(), valid.sumOf { it.grandTotal }, periodPayments.sumOf { it.amount }, periodOrders.size,
            periodOrders.count { it.status is OrderStatusCompleted },
            periodOrders.count { it.status.toString() == "pending" || it.status.toString() == "confirmed" },
            periodOrders.count { it.status !is OrderStatusCompleted && it.status !is OrderStatusCancelled && it.status.toString() != "pending" && it.status.toString() != "confirmed" },
            periodOrders.count { it.status is OrderStatusCancelled },
            byMethod, listOf("Harian", "Mingguan", "Bulanan"), filter,
        )
    }
}
