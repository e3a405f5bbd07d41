/*
 * Renders two order screens and the pieces they share. The item screen asks the view model to load
 * an order's items. Card taps open complete, problem and rewash dialogs, and the chosen status
 * changes go back to the view model as intents; success and error messages return in the state and
 * appear as snackbars. The order list screen fetches the active outlet's orders from the cache,
 * then filters them in memory by status tab, search text and date range and sorts them, with
 * bottom sheets for the range and the sort. Status labels and colors come from one shared table.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.order.ItemProcessingState
import app.order.processing.ItemStatusFlow
import app.order.OrderItemViewModel
import app.api.OrderItemDto
import app.order.LoadItemsAction
import app.order.TransitionItem
import app.order.CategoryList
import app.order.FetchResultSink
import app.order.ProcessingItem
import app.order.AdminOrdersIntent
import app.order.AdminOrdersUiState
import app.order.ItemStateReducer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.koin.compose.koinInject
import kotlin.coroutines.cancellation.CancellationException
import app.auth4.SessionManager
import app.cache2.OrdersCache
import app.cache2.CustomerRepository

/**
 * Keys are raw processingStatus strings, and each maps to a display label, a text color and a
 * badge background. A status missing here still renders through StatusStepper's grey fallback, and
 * an advance button pointing to it shows the raw key.
 */
val statusStyles = mapOf(
    "pending" to StatusInfo("Menunggu", Color(0xFF9E9E9E), Color(0xFFEEEEEE)),
    "washing" to StatusInfo("Dicuci", Color(0xFF2196F3), Color(0xFFE3F2FD)),
    "drying" to StatusInfo("Dikeringkan", Color(0xFFFFC107), Color(0xFFFFF8E1)),
    "ironing" to StatusInfo("Disetrika", Color(0xFFFF9800), Color(0xFFFFF3E0)),
    "folding" to StatusInfo("Dilipat", Color(0xFF009688), Color(0xFFE0F2F1)),
    "quality_check" to StatusInfo("Dicek QC", Color(0xFF9C27B0), Color(0xFFF3E5F5)),
    "ready" to StatusInfo("Siap", AccentPalette.Color01, Color(0xFFE8F5E9)),
    "delivered" to StatusInfo("Diserahkan", AccentPalette.Color04, Color(0xFFE3F2FD)),
    "problem" to StatusInfo("Bermasalah", AccentPalette.Color08, Color(0xFFFFEBEE)),
)

/**
 * Shows exactly one of three states, checked in order: a centered spinner while loading (even if
 * items are present), a centered message when there are no items, or the card list. Each branch
 * applies contentPadding itself, so the caller's scaffold insets hold in all three.
 */
@Composable
fun OrderItemsSection(
    state: ItemProcessingState,
    contentPadding: PaddingValues,
    onStartItem: (String, String) -> Unit,
    onCompleteItem: (ProcessingItem) -> Unit,
    onFailItem: (ProcessingItem) -> Unit,
) {
    if (state.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AccentPalette.Color04)
        }
        return
    }

    if (state.items.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Tidak ada item untuk diproses",
                color = AccentPalette.TextSecondary,
                textAlign = TextAlign.Center
            )
        }
        return
    }

    // The background comes after the padding, so it fills only the padded area and leaves the
    // scaffold insets around the list uncovered.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .background(AccentPalette.Background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Only the card whose id matches transitioningItemId is disabled. Other items stay usable while
        // one update is in flight. Each row is the processing list's item content (LazyItemContent2 kind 0), which hands
        // its item to the complete and problem actions.
        val rows = state.items.map { ProcessingItem(it.id, it.orderId, it.itemName, null, it.processingStatus, it.processingNotes, it.startedAt, it.completedAt) }
        // There is one slot per row, and rows keeps the order of state.items. A start tap comes
        // back as the row's item and the chosen status, and is narrowed to onStartItem(item id,
        // status).
        items(rows.size, itemContent = LazyItemContent2(rows, state, { item: Any?, next: Any? -> onStartItem((item as ProcessingItem).id, next as String) },
            onCompleteItem, onFailItem, 0)
            as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/**
 * Dialog flags, the target item id and the typed text live in plain remember, so an open dialog
 * and its text are lost if the screen is recreated. Only one completion target is held at a time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailContent(
    orderId: String,
    modifier: Modifier = Modifier,
    viewModel: OrderItemViewModel,
    onBack: () -> Unit,
) {
    // The collected value is cast to ItemProcessingState; every later read of items and messages
    // uses this snapshot, and each new emission recomposes the screen.
    val uiState = viewModel.uiState.collectAsState().value as ItemProcessingState
    val snackbarHostState = remember { SnackbarHostState() }
    val showCompleteDialog = remember { mutableStateOf(false) }
    val completeItemId = remember { mutableStateOf("") }
    var completeNotes by remember { mutableStateOf("") }
    // The problem report (WarningCard) and the rewash (ReasonPromptContent) each ask for a reason and send it with ReportSubmitter.
    val problemItemId = remember { u0.b1_2.of(mutableStateOf<String?>(null)) }
    val problemReason = remember { u0.b1_2.of(mutableStateOf("")) }
    val showProblemDialog = remember { u0.b1_2.of(mutableStateOf(false)) }
    val showRewashDialog = remember { u0.b1_2.of(mutableStateOf(false)) }

    // Loads the items once per orderId; a new id restarts the effect and loads again, while
    // recompositions with the same id do not.
    LaunchedEffect(orderId) {
        viewModel.handleIntent(LoadItemsAction(orderId))
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is the
    // message cleared (IntentDispatchLambda kind 1). Keying on the text means the same unchanged
    // message is not shown twice.
    uiState.successMessage?.let { message ->
        LaunchedEffect(message) { (IntentDispatchLambda(snackbarHostState, message, viewModel, null, 1) as suspend (CoroutineScope) -> Unit)(this) }
    }

    // Errors follow the same show-then-clear path as messages, through their own clear (kind 0).
    uiState.error?.let { error ->
        LaunchedEffect(error) { (IntentDispatchLambda(snackbarHostState, error, viewModel, null, 0) as suspend (CoroutineScope) -> Unit)(this) }
    }

    // Confirming sends the item to "ready" with the notes, or with null when they are blank (three
    // spaces become null), then closes the dialog and clears the notes. Cancelling also clears
    // them, so the next completion never starts with old text.
    if (showCompleteDialog.value) {
        StyleBlock(completeNotes, { notes: Any? -> completeNotes = notes as String }, {
            viewModel.handleIntent(TransitionItem(completeItemId.value, "ready", completeNotes.ifBlank { null }))
            showCompleteDialog.value = false
            completeNotes = ""
        }, {
            showCompleteDialog.value = false
            completeNotes = ""
        }, 0, 1)(u0.q_2.wrap(currentComposer), 0)
    }

    // The reason is sent trimmed to null when blank; the send button stays off while it is blank. A problem is
    // reported through WarningCard (its restart lambda StyleBlock kind 0); a problem item goes back to the wash queue
    // ("pending") with the rewash reason (ReasonPromptContent kind 1, its send button ComposableContent kind 1).
    listOf(showProblemDialog to 0, showRewashDialog to 1).forEach { (shown, type) ->
        if (shown.value == true) {
            // Closing either dialog also empties the reason, because the problem and rewash
            // prompts read and write the same problemReason.
            val dismiss = { shown.value = false; problemReason.value = "" }
            // The last argument is 1 - type, so the problem dialog passes 1 and the rewash dialog
            // passes 0.
            val send = ReportSubmitter(viewModel, problemItemId as runtime.MutableState<String?>, problemReason as runtime.MutableState<String>, shown as runtime.MutableState<Boolean>, 1 - type)
            if (type == 0) StyleBlock(problemReason.value as String, { reason: Any? -> problemReason.value = reason as String }, send, dismiss, 0, 0)(u0.q_2.wrap(currentComposer), 0)
            else AlertDialog(
                onDismissRequest = dismiss,
                title = { Text("Cuci Ulang") },
                text = { ReasonPromptContent(problemReason.value as String, { problemReason.value = it }, type)(u0.q_2.wrap(currentComposer), 0) },
                confirmButton = { ComposableContent(send, problemReason.value as String, type)(u0.q_2.wrap(currentComposer), 0) },
                dismissButton = { TextButton(onClick = dismiss) { OrderContentLambdas.cancelTextButtonAlt(this, u0.q_2.wrap(currentComposer), 0) } },
            )
        }
    }

    // The body receives the state, the scaffold padding and the item actions. A start tap sends
    // TransitionItem with the chosen status and no notes. The complete action is held in remember,
    // so each recomposition passes the same instance; the problem action chooses its dialog flag
    // from the tapped item's status on every tap.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Proses Item") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        GroupInvoker(uiState, padding, { itemId: Any?, status: Any? -> viewModel.handleIntent(TransitionItem(itemId as String, status as String, null)) },
            // The tapped card's item opens the complete dialog (ScreenStateUpdater kind 4) or the problem prompt (kind 5):
            // a problem item is washed again; any other is reported.
            remember { ScreenStateUpdater(completeItemId, showCompleteDialog, 4) },
            { item: ProcessingItem -> ScreenStateUpdater(problemItemId, if (item.processingStatus == "problem") showRewashDialog else showProblemDialog, 5)(item) },
            0, 0)(u0.q_2.wrap(currentComposer), 0)
    }
}

/**
 * A notes prompt whose save button is always enabled, so empty notes can be saved; WarningCard, by
 * contrast, blocks a blank reason. The caller owns the text through notes and onNotesChange.
 */
@Composable
fun ActionCard(
    notes: String,
    onNotesChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("Simpan") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Batal") }
        },
        title = { Text("Selesaikan item") },
        text = {
            OutlinedTextField(
                value = notes,
                onValueChange = onNotesChange,
                label = { Text("Catatan") }
            )
        }
    )
}

/**
 * Draws one item card: a colored status badge, then a row with an optional advance button, a
 * complete button and a problem button. Each button only calls back to the caller, and isUpdating
 * disables all three together.
 */
@Composable
fun StatusStepper(
    item: OrderItemDto,
    isUpdating: Boolean,
    onAdvance: (String) -> Unit,
    onComplete: () -> Unit,
    onReportProblem: () -> Unit,
) {
    val current = item.processingStatus
    // An unknown status is shown as its raw text on the grey colors instead of failing.
    val info = statusStyles[current] ?: StatusInfo(current, Color(0xFF9E9E9E), Color(0xFFEEEEEE))
    // The next status is the one after the current status in the processing flow, none after the last.
    val statuses = ItemStatusFlow.statuses
    val index = statuses.indexOf(current)
    // With a flow of three statuses A, B, C: current B gives C, and current C, the last, gives
    // null. A status outside the flow gives index -1 and also null. A null next status hides the
    // advance button.
    val nextStatus = if (index >= 0 && index < statuses.lastIndex) statuses[index + 1] else null

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = info.label,
                color = info.color,
                modifier = Modifier
                    .background(info.backgroundColor, RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                nextStatus?.let { next ->
                    Button(onClick = { onAdvance(next) }, enabled = !isUpdating) {
                        // The button names the status it moves to, by its label or, when that
                        // status has no style entry, by its raw key.
                        Text(statusStyles[next]?.label ?: next)
                    }
                }
                OutlinedButton(onClick = onComplete, enabled = !isUpdating) {
                    Text("Selesai")
                }
                // A problem item is washed again instead (the screen's rewash prompt).
                TextButton(onClick = onReportProblem, enabled = !isUpdating) {
                    Text(if (current == "problem") "Cuci Ulang" else "Masalah")
                }
            }
        }
    }
}

/**
 * isNotBlank treats whitespace-only text as empty, so a reason made only of spaces cannot be sent.
 */
@Composable
fun WarningCard(
    reason: String,
    onReasonChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = reason.isNotBlank()) { Text("Kirim") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Batal") }
        },
        title = { Text("Laporkan masalah") },
        text = {
            OutlinedTextField(
                value = reason,
                onValueChange = onReasonChange,
                label = { Text("Alasan") }
            )
        }
    )
}


// ===========================================================================
// Order list screen
// ===========================================================================

@Composable
fun FilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded shape. Padding comes after clickable, which keeps the padded area tappable.
    val shape = RoundedCornerShape(20.dp)
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .clip(shape)
            .background(if (selected) AccentPalette.primary else AccentPalette.color16)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
fun StatusFilterRow(selected: ItemListHolder, onSelect: (ItemListHolder) -> Unit, modifier: Modifier) {
    // One chip per ItemListHolder entry, labelled with the enum name; the list screen stores that
    // same name as the active status, so valueOf can map it back.
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(ItemListHolder.entries) { option ->
            FilterChip(label = option.name, selected = option == selected, onClick = { onSelect(option) })
        }
    }
}

/**
 * Builds year-month-day with month and day zero-padded to two digits, so month 3 and day 5 become
 * "03" and "05"; the year is printed as is.
 */
fun formatDate(dateTime: LocalDateTime): String =
    "${dateTime.year}-${dateTime.monthNumber.toString().padStart(2, '0')}-${dateTime.dayOfMonth.toString().padStart(2, '0')}"

/**
 * Data flows one way here. The load effect fills orders, the remembered filtered list derives from
 * orders and the filter settings, and the chips and sheets only change those settings. Only
 * refreshCount and the outlet id trigger a new fetch; changing a filter never refetches.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderListScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onOrderClick: (OrderItem2) -> Unit,
) {
    // Dependencies come from Koin. activeOutlet is collected as state, so switching outlets
    // recomposes the screen and restarts the load effect through the outlet id.
    val ordersCache: OrdersCache = koinInject()
    val customerRepository : CustomerRepository= koinInject()
    val sessionManager: SessionManager = koinInject()
    val activeOutlet by sessionManager.activeOutlet.collectAsState()
    // The status tab and the search, as the first commit's ItemStateReducer sets them (key 0 the tab, 1 the search); they,
    // the range and the sort are saved, so the list shows them again when an order opened from it is closed.
    var listState by rememberSaveable(stateSaver = Saver({ listOf(it.activeStatus, it.searchQuery) }, { AdminOrdersUiState(activeStatus = it[0], searchQuery = it[1].orEmpty()) })) { mutableStateOf(AdminOrdersUiState()) }
    val query = listState.searchQuery
    // A null tab means All. The stored tab is an ItemListHolder name set from the chip row, which
    // valueOf turns back into its entry.
    val status = listState.activeStatus?.let(ItemListHolder::valueOf) ?: ItemListHolder.All
    var dateRange by rememberSaveable { mutableStateOf(DateRangeEnum.AllTime) }
    var sort by rememberSaveable { mutableStateOf(SortOrderEnum.Newest) }
    // The date is saved as its ISO text and parsed back; a null date saves nothing, so it restores
    // as the initial null.
    var customRange by rememberSaveable(stateSaver = Saver<LocalDate?, String>({ it?.toString() }, LocalDate::parse)) { mutableStateOf<LocalDate?>(null) }
    // The fetched data and the load flags are not saved: a fresh composition starts with an empty
    // list and loading on, and fetches again.
    var orders by remember { mutableStateOf<List<OrderItem2>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // True for the whole of every load, first or refresh, and drives the thin bar above the search
    // field.
    var submitting by remember { mutableStateOf(false) }
    var refreshing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Bumped to force a re-load.
    var refreshCount by remember { mutableStateOf(0) }

    val activeOutletId = activeOutlet?.id
    // Re-load whenever the selected outlet changes or a refresh is triggered.
    LaunchedEffect(refreshCount, activeOutletId) {
        // Reads the outlet as the effect starts. With none selected there is nothing to fetch, so
        // loading is turned off and the current list is left unchanged.
        val outlet = activeOutlet
        if (outlet == null) {
            loading = false
            return@LaunchedEffect
        }
        // The first load shows the full-screen indicator, later ones the refresh indicator.
        if (orders.isEmpty()) loading = true else refreshing = true
        submitting = true
        // The error is cleared before each attempt, so a successful reload removes an earlier
        // message.
        error = null
        try {
            // The orders cache keeps the page only after a successful fetch, so a failed load never
            // overwrites the cached list for this outlet.
            orders = ordersCache.getOrders(outlet.id, customerRepository)
        } catch (e: CancellationException) {
            // Rethrown so that a restart or leaving the screen cancels the load quietly, instead
            // of showing the cancellation as an error.
            throw e
        } catch (e: Exception) {
            // On failure orders keeps its previous value, but the message replaces the list until
            // a later load clears it.
            error = e.message
        } finally {
            // All three flags drop on success, failure or cancellation alike, so no indicator is
            // left spinning.
            submitting = false
            refreshing = false
            loading = false
        }
    }

    var showFilter by remember { mutableStateOf(false) }
    var showSort by remember { mutableStateOf(false) }
    val filterSheetState = rememberModalBottomSheetState()
    val sortSheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Recomputed only when one of these keys changes. The steps run in order (status tab, search
    // text, date range, sort), and each one narrows or reorders the result of the one before.
    val filtered = remember(orders, query, status, dateRange, customRange, sort) {
        var list = when (status) {
            ItemListHolder.All -> orders
            ItemListHolder.Pending -> orders.filter { it.status == OrderItemStatus.Pending }
            ItemListHolder.Processing -> orders.filter { it.status == OrderItemStatus.Processing }
            ItemListHolder.Ready -> orders.filter { it.status == OrderItemStatus.Ready }
            ItemListHolder.Done -> orders.filter { it.status == OrderItemStatus.Done }
            ItemListHolder.Cancelled -> orders.filter { it.status == OrderItemStatus.Cancelled }
        }
        // Case-insensitive substring match on order number or customer name, so "ab" matches an
        // order number "INV-AB12". A blank query skips this step.
        if (query.isNotBlank()) { val q = query.lowercase(); list = list.filter { it.orderNumber.lowercase().contains(q) || it.customerName.lowercase().contains(q) } }
        if (dateRange != DateRangeEnum.AllTime) {
            val timeZone = TimeZone.currentSystemDefault()
            // Today is taken in the device's time zone, the same zone used below for each order's
            // creation date, so both sides compare calendar days in one zone.
            val today = Clock.System.now().toLocalDateTime(timeZone).date
            val (from, to) = when (dateRange) {
                DateRangeEnum.AllTime -> today to today
                DateRangeEnum.Today -> today to today
                DateRangeEnum.Yesterday -> today.minus(1, DateTimeUnit.DAY).let { it to it }
                // dayOfWeek.ordinal counts Monday as 0. On a Wednesday (ordinal 2) the range
                // therefore starts two days back, on Monday, and ends today.
                DateRangeEnum.ThisWeek -> today.minus(today.dayOfWeek.ordinal, DateTimeUnit.DAY) to today
                DateRangeEnum.ThisMonth -> LocalDate(today.year, today.month, 1) to today
                // A custom range is a single day, with from and to both set to the picked date;
                // before any date is picked it falls back to today.
                DateRangeEnum.CustomRange -> (customRange ?: today).let { it to it }
            }
            // Both bounds are inclusive. An order without createdAt is dropped whenever any range
            // other than AllTime is active.
            list = list.filter { val d = it.createdAt?.toLocalDateTime(timeZone)?.date ?: return@filter false; d >= from && d <= to }
        }
        // Each sort option selects its own OrderComparator. sortedWith returns a new sorted list,
        // and that list is the value the remember block keeps.
        when (sort) { SortOrderEnum.Newest -> list.sortedWith(OrderComparator(2)); SortOrderEnum.Oldest -> list.sortedWith(OrderComparator(0)); SortOrderEnum.PriceHigh -> list.sortedWith(OrderComparator(3)); SortOrderEnum.PriceLow -> list.sortedWith(OrderComparator(1)) }
    }

    // Pulling down bumps refreshCount, which restarts the load effect. The pull indicator spins
    // only when orders were already present, because a first load uses the full-screen spinner
    // instead.
    Scaffold(
        modifier = modifier.fillMaxSize().testTag("order_list"),
        topBar = {
            OrderTopBar(onBack = onBack, onAction = {}, title = activeOutlet?.name.orEmpty())
        },
        containerColor = Color(0xFFF8F9FA),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { refreshCount++ },
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                if (submitting) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // Search and tab changes go through ItemStateReducer, which returns the next
                // state. Assigning it to listState recomposes the screen and changes the keys of
                // the filtered list.
                OrderSearchField(query, { listState = ItemStateReducer(AdminOrdersIntent.UpdateSearch(it), 1)(listState) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
                StatusFilterRow(status, { listState = ItemStateReducer(AdminOrdersIntent.SelectStatus(it.name), 0)(listState) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The range chip shows the picked date only while CustomRange is active, and
                    // otherwise the range's name. It reads as selected for any range except
                    // AllTime.
                    val rangeLabel = customRange?.takeIf { dateRange == DateRangeEnum.CustomRange }?.toString() ?: dateRange.name
                    FilterChip(label = rangeLabel, selected = dateRange != DateRangeEnum.AllTime, onClick = { showFilter = true })
                    FilterChip(label = sort.name, selected = false, onClick = { showSort = true })
                }
                val message = error
                // Precedence is loading, then error, then list: an error stays hidden while a
                // reload runs, and the list stays hidden while an error stands.
                when {
                    loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    message != null -> Text(text = message, modifier = Modifier.padding(16.dp))
                    else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each row is clickable across its full width, padding included, and
                        // passes the whole order to onOrderClick.
                        items(filtered) { order ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onOrderClick(order) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                            ) {
                                Text(text = order.orderNumber, style = MaterialTheme.typography.titleMedium)
                                Text(text = order.customerName, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
            }
        }
    }

    // Declared outside the sheet, so the picker can open on top of the filter sheet while the
    // sheet stays shown.
    var showDatePicker by remember { mutableStateOf(false) }
    if (showFilter) {
        ModalBottomSheet(
            onDismissRequest = { showFilter = false },
            sheetState = filterSheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = Color.White,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                DateRangeEnum.entries.forEach { option ->
                    FilterChip(label = option.name, selected = option == dateRange, onClick = {
                        if (option == DateRangeEnum.CustomRange) {
                            // CustomRange only opens the picker; the range itself changes when a
                            // date is confirmed, and the sheet stays open in the meantime.
                            showDatePicker = true
                        } else {
                            dateRange = option
                            // The sheet first plays its hide animation, and only after that is it
                            // removed from composition by clearing showFilter.
                            scope.launch { filterSheetState.hide() }.invokeOnCompletion { showFilter = false }
                        }
                    })
                }
            }
            // Tapping outside the picker closes only the picker. OK closes both the picker and the
            // sheet, and with no date selected it changes nothing else.
            if (showDatePicker) {
                // Created inside the if, so each opening of the picker starts with no date
                // selected.
                val pickerState = rememberDatePickerState()
                DatePickerDialog(
                    onDismissRequest = { showDatePicker = false },
                    confirmButton = {
                        TextButton(onClick = {
                            pickerState.selectedDateMillis?.let { millis ->
                                customRange = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date
                                // The picker reports the chosen day as millis at UTC midnight, so
                                // reading it in UTC yields the day that was tapped.
                                dateRange = DateRangeEnum.CustomRange
                            }
                            showDatePicker = false
                            scope.launch { filterSheetState.hide() }.invokeOnCompletion { showFilter = false }
                        }) {
                            Text("OK")
                        }
                    },
                ) {
                    DatePicker(state = pickerState)
                }
            }
        }
    }
    // Picking a sort applies it at once and closes the sheet after its hide animation; there is no
    // confirm step.
    if (showSort) {
        ModalBottomSheet(
            onDismissRequest = { showSort = false },
            sheetState = sortSheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = Color.White,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SortOrderEnum.entries.forEach { option ->
                    FilterChip(label = option.name, selected = option == sort, onClick = {
                        sort = option
                        scope.launch { sortSheetState.hide() }.invokeOnCompletion { showSort = false }
                    })
                }
            }
        }
    }
}

/**
 * A white bar with the title, a back icon that calls onBack and a trailing menu icon that calls
 * onAction. Zero window insets keep the bar from adding status-bar padding of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderTopBar(onBack: () -> Unit, onAction: () -> Unit, title: String) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onAction) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

@Composable
fun OrderSearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    // Fully controlled: it shows the query it is given and sends each edit, and the clear tap, out
    // through onQueryChange. Nothing changes on screen until the caller stores the new text.
    TextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = modifier.height(52.dp),
        placeholder = { Text("Search") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        // The clear button only appears once something has been typed.
        trailingIcon = if (query.isNotEmpty()) {
            {
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        } else {
            null
        },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
